/*
 * Serializes a list of strings as a 4-byte count followed by each string's FfiConverterString
 * encoding in order, and read undoes this.
 */
package com.mivera.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceString: FfiConverterRustBuffer<List<String>> {
    override fun read(buf: ByteBuffer): List<String> {
        val len = buf.getInt()
        return List<String>(len) {
            FfiConverterString.read(buf)
        }
    }

    override fun allocationSize(value: List<String>): ULong {
        val sizeForLength = 4uL
        val sizeForItems = value.sumOf { FfiConverterString.allocationSize(it) }
        // For example, two strings cost 4 bytes plus each string's own size, and an empty list
        // costs exactly 4 bytes.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterString.write(it, buf)
        }
    }
}
