/*
 * Encodes a list of strings as a 4-byte Int count followed by each string. Every element goes
 * through the FfiConverterString imported from com.mivera.core, which the explicit import picks
 * over the one in this package.
 */
package com.mivera.vault

import com.mivera.core.FfiConverterString
import java.nio.ByteBuffer

object FfiConverterSequenceTypeUuid: FfiConverterRustBuffer<List<String>> {
    override fun read(buffer: ByteBuffer): List<String> {
        val len = buffer.getInt()
        return List<String>(len) {
            FfiConverterString.read(buffer)
        }
    }

    override fun allocationSize(value: List<String>): ULong {
        val sizeForLength = 4UL
        // For an empty list the sum is zero, so only the 4 count bytes are reserved.
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<String>, buffer: ByteBuffer) {
        buffer.putInt(value.size)
        value.forEach {
            FfiConverterString.write(it, buffer)
        }
    }
}
