/*
 * Moves a list of LoginUri through a buffer as an Int count followed by each element's encoding,
 * with a matching size estimate used before writing.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeLoginUri : FfiConverterRustBuffer<List<LoginUri>> {
    override fun read(buf: ByteBuffer): List<LoginUri> {
        val len = buf.getInt()
        return List<LoginUri>(len) {
            FfiConverterTypeLoginUri.read(buf)
        }
    }

    override fun allocationSize(value: List<LoginUri>): ULong {
        val sizeForLength = 4UL
        // For example, three elements of 8 bytes each give 24, so the total is 28.
        val sizeForItems = value.map { FfiConverterTypeLoginUri.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(
        value: List<LoginUri>,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeLoginUri.write(it, buf)
        }
    }
}
