/*
 * Converts lists of AttachmentView to and from a buffer. write puts the count as an Int and then
 * each element, allocationSize predicts how many bytes that takes, and read rebuilds the list by
 * decoding exactly that many elements.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAttachmentView : FfiConverterRustBuffer<List<AttachmentView>> {
    override fun read(buf: ByteBuffer): List<AttachmentView> {
        // A negative count here makes the List constructor throw IllegalArgumentException before
        // any element is read.
        val len = buf.getInt()
        return List<AttachmentView>(len) {
            FfiConverterTypeAttachmentView.read(buf)
        }
    }

    override fun allocationSize(value: List<AttachmentView>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeAttachmentView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(
        value: List<AttachmentView>,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAttachmentView.write(it, buf)
        }
    }
}
