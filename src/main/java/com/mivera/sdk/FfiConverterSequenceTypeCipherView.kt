/*
 * Converts lists of CipherView to and from a buffer as a 4-byte element count followed by each
 * view's encoding, with FfiConverterTypeCipherView doing the per-element work.
 */
package com.mivera.sdk

import com.mivera.vault.CipherView
import com.mivera.vault.FfiConverterTypeCipherView

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeCipherView: FfiConverterRustBuffer<List<CipherView>> {
    override fun read(buf: ByteBuffer): List<CipherView> {
        val len = buf.getInt()
        // List(len) calls the lambda for indices 0 until len in order, so elements come back in
        // the order write put them in.
        return List<CipherView>(len) {
            FfiConverterTypeCipherView.read(buf)
        }
    }

    override fun allocationSize(value: List<CipherView>): ULong {
        val sizeForLength = 4uL
        val sizeForItems = value.sumOf { FfiConverterTypeCipherView.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<CipherView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeCipherView.write(it, buf)
        }
    }
}
