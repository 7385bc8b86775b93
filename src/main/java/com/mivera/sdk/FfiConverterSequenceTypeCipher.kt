/*
 * Carries a list of Cipher values as a 4-byte Int count followed by each Cipher encoded by
 * FfiConverterTypeCipher, keeping list order.
 */
package com.mivera.sdk

import com.mivera.vault.Cipher
import com.mivera.vault.FfiConverterTypeCipher

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeCipher: FfiConverterRustBuffer<List<Cipher>> {
    override fun read(buf: ByteBuffer): List<Cipher> {
        val len = buf.getInt()
        return List<Cipher>(len) {
            FfiConverterTypeCipher.read(buf)
        }
    }

    override fun allocationSize(value: List<Cipher>): ULong {
        val sizeForLength = 4uL
        val sizeForItems = value.sumOf { FfiConverterTypeCipher.allocationSize(it) }
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Cipher>, buf: ByteBuffer) {
        // The count written here must match the items that follow, because read uses it to decide
        // how many ciphers to decode; put calls throw BufferOverflowException if the buffer has
        // less room than allocationSize reported.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeCipher.write(it, buf)
        }
    }
}
