/*
 * Serializes an AttachmentEncryptResult as its nested Attachment, through
 * FfiConverterTypeAttachment, followed by its contents byte array, through FfiConverterByteArray.
 */
package com.mivera.vault

import java.nio.ByteBuffer

object FfiConverterTypeAttachmentEncryptResult: FfiConverterRustBuffer<AttachmentEncryptResult> {
    override fun read(buffer: ByteBuffer): AttachmentEncryptResult {
        // The Attachment bytes come first, so they must be fully consumed before the byte array
        // starts.
        return AttachmentEncryptResult(
            FfiConverterTypeAttachment.read(buffer),
            FfiConverterByteArray.read(buffer),
        )
    }

    override fun allocationSize(value: AttachmentEncryptResult) = (
            FfiConverterTypeAttachment.allocationSize(value.attachment)
                    + FfiConverterByteArray.allocationSize(value.contents)
            )

    override fun write(value: AttachmentEncryptResult, buffer: ByteBuffer) {
        FfiConverterTypeAttachment.write(value.attachment, buffer)
        FfiConverterByteArray.write(value.contents, buffer)
    }
}
