/*
 * Encodes a CipherListView list as a 4-byte count followed by each element written or read through
 * FfiConverterTypeCipherListView in turn; the total size is summed element by element so callers
 * can size the buffer before writing.
 */
package com.mivera.sdk

import com.mivera.vault.CipherListView
import com.mivera.vault.FfiConverterTypeCipherListView

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeCipherListView: FfiConverterRustBuffer<List<CipherListView>> {
    override fun read(buf: ByteBuffer): List<CipherListView> {
        // getInt consumes the count's four bytes before any element is decoded.
        val len = buf.getInt()
        return List<CipherListView>(len) {
            FfiConverterTypeCipherListView.read(buf)
        }
    }

    override fun allocationSize(value: List<CipherListView>): ULong {
        val sizeForLength = 4uL
        val sizeForItems = value.sumOf { FfiConverterTypeCipherListView.allocationSize(it) }
        // sumOf gives 0 for an empty list, which leaves only the 4-byte count.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<CipherListView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeCipherListView.write(it, buf)
        }
    }
}
