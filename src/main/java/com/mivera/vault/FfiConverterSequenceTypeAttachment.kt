/*
 * Serializes a list of Attachment as a four-byte element count followed by each element's encoding
 * in list order, and reads that same layout back from the buffer's current position.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAttachment : FfiConverterRustBuffer<List<Attachment>> {
    override fun read(buf: ByteBuffer): List<Attachment> {
        val len = buf.getInt()
        return List<Attachment>(len) {
            FfiConverterTypeAttachment.read(buf)
        }
    }

    override fun allocationSize(value: List<Attachment>): ULong {
        val sizeForLength = 4UL
        // For example, two elements sized 10 and 6 bytes give 4 + 16 = 20 bytes in total.
        val sizeForItems = value.map { FfiConverterTypeAttachment.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(
        value: List<Attachment>,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAttachment.write(it, buf)
        }
    }
}
