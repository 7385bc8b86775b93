/*
 * Wraps the attachment list converter with a leading presence byte. A 0 alone means null, and a 1
 * is followed by the list exactly as FfiConverterSequenceTypeAttachment writes it.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypeAttachment : FfiConverterRustBuffer<List<Attachment>?> {
    override fun read(buf: ByteBuffer): List<Attachment>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeAttachment.read(buf)
    }

    override fun allocationSize(value: List<Attachment>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One byte for the tag, on top of the list's own size.
            return 1UL + FfiConverterSequenceTypeAttachment.allocationSize(value)
        }
    }

    override fun write(value: List<Attachment>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeAttachment.write(value, buf)
        }
    }
}
