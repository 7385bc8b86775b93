/*
 * Handles nullable AttachmentView lists. write puts 0 for null, or 1 and then the list through
 * FfiConverterSequenceTypeAttachmentView; read mirrors that and treats any nonzero first byte as
 * present.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypeAttachmentView : FfiConverterRustBuffer<List<AttachmentView>?> {
    override fun read(buf: ByteBuffer): List<AttachmentView>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeAttachmentView.read(buf)
    }

    override fun allocationSize(value: List<AttachmentView>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A list costs the tag byte plus whatever the sequence converter reports.
            return 1UL + FfiConverterSequenceTypeAttachmentView.allocationSize(value)
        }
    }

    override fun write(value: List<AttachmentView>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeAttachmentView.write(value, buf)
        }
    }
}
