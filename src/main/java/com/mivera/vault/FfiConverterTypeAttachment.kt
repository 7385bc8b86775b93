/*
 * Converts an Attachment to and from a ByteBuffer field by field: four values through
 * FfiConverterOptionalString, then fileName and key through FfiConverterOptionalTypeEncString.
 * read, write and allocationSize walk the fields in the same order, and the byte layout depends on
 * that order.
 */
package com.mivera.vault

import java.nio.ByteBuffer

object FfiConverterTypeAttachment: FfiConverterRustBuffer<Attachment> {
    override fun read(buffer: ByteBuffer): Attachment {
        // Arguments are positional, so their order must match both the Attachment constructor's
        // parameters and the write order below.
        return Attachment(
            FfiConverterOptionalString.read(buffer),
            FfiConverterOptionalString.read(buffer),
            FfiConverterOptionalString.read(buffer),
            FfiConverterOptionalString.read(buffer),
            FfiConverterOptionalTypeEncString.read(buffer),
            FfiConverterOptionalTypeEncString.read(buffer),
        )
    }

    /**
     * Adds up each field's size, using the same converter per field that write uses.
     */
    override fun allocationSize(value: Attachment) = (
            FfiConverterOptionalString.allocationSize(value.id)
                    + FfiConverterOptionalString.allocationSize(value.url)
                    + FfiConverterOptionalString.allocationSize(value.size)
                    + FfiConverterOptionalString.allocationSize(value.sizeName)
                    + FfiConverterOptionalTypeEncString.allocationSize(value.fileName)
                    + FfiConverterOptionalTypeEncString.allocationSize(value.key)
            )

    override fun write(value: Attachment, buffer: ByteBuffer) {
        FfiConverterOptionalString.write(value.id, buffer)
        FfiConverterOptionalString.write(value.url, buffer)
        FfiConverterOptionalString.write(value.size, buffer)
        FfiConverterOptionalString.write(value.sizeName, buffer)
        FfiConverterOptionalTypeEncString.write(value.fileName, buffer)
        FfiConverterOptionalTypeEncString.write(value.key, buffer)
    }
}
