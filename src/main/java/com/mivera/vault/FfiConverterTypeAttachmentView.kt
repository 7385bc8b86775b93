/*
 * Converts an AttachmentView to and from a ByteBuffer in the same six-field order as
 * FfiConverterTypeAttachment. Unlike there, fileName here goes through FfiConverterOptionalString,
 * so only key uses FfiConverterOptionalTypeEncString.
 */
package com.mivera.vault

import java.nio.ByteBuffer

object FfiConverterTypeAttachmentView: FfiConverterRustBuffer<AttachmentView> {
    override fun read(buffer: ByteBuffer): AttachmentView {
        // Positional arguments: id, url, size, sizeName, fileName, then key, matching the write
        // order. Reordering either side shifts every later field.
        return AttachmentView(
            FfiConverterOptionalString.read(buffer),
            FfiConverterOptionalString.read(buffer),
            FfiConverterOptionalString.read(buffer),
            FfiConverterOptionalString.read(buffer),
            FfiConverterOptionalString.read(buffer),
            FfiConverterOptionalTypeEncString.read(buffer),
        )
    }

    /**
     * Adds the six per-field sizes, with the same converter for each field that write applies.
     */
    override fun allocationSize(value: AttachmentView) = (
            FfiConverterOptionalString.allocationSize(value.id)
                    + FfiConverterOptionalString.allocationSize(value.url)
                    + FfiConverterOptionalString.allocationSize(value.size)
                    + FfiConverterOptionalString.allocationSize(value.sizeName)
                    + FfiConverterOptionalString.allocationSize(value.fileName)
                    + FfiConverterOptionalTypeEncString.allocationSize(value.key)
            )

    override fun write(value: AttachmentView, buffer: ByteBuffer) {
        FfiConverterOptionalString.write(value.id, buffer)
        FfiConverterOptionalString.write(value.url, buffer)
        FfiConverterOptionalString.write(value.size, buffer)
        FfiConverterOptionalString.write(value.sizeName, buffer)
        FfiConverterOptionalString.write(value.fileName, buffer)
        FfiConverterOptionalTypeEncString.write(value.key, buffer)
    }
}
