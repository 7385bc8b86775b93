/*
 * Converts a list of strings to and from a byte buffer laid out as a 4-byte element count followed
 * by each element in list order.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterSequenceString: FfiConverterRustBuffer<List<String>> {
    override fun read(buffer: ByteBuffer): List<String> {
        val len = buffer.getInt()
        return List<String>(len) {
            FfiConverterString.read(buffer)
        }
    }

    override fun allocationSize(value: List<String>): ULong {
        val sizeForLength = 4UL
        // FfiConverterString estimates 4 bytes plus 3 per char, so ["ab"] gives 10, and adding the
        // count gives 14.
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
