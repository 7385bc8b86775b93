/*
 * Converts a SendView to and from a byte buffer by delegating each of its seventeen fields, in a
 * fixed order, to that field's own converter. The read, allocationSize and write members must list
 * the fields in the same sequence, because the format has no field tags and read rebuilds the
 * object purely by position. Optional fields use the optional converters, so a null value still
 * takes part in the encoding. Nested file and text views and the send type go through their own
 * converters, and the timestamps use the converter imported from the core package.
 */
package com.mivera.send

import com.mivera.core.FfiConverterTimestamp

import java.nio.ByteBuffer

public object FfiConverterTypeSendView: FfiConverterRustBuffer<SendView> {
    /**
     * Arguments are positional, so each read here must line up with the constructor parameter in
     * the same place and with the matching write below.
     */
    override fun read(buf: ByteBuffer): SendView {
        return SendView(
            FfiConverterOptionalTypeUuid.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeSendType.read(buf),
            FfiConverterOptionalTypeSendFileView.read(buf),
            FfiConverterOptionalTypeSendTextView.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTimestamp.read(buf),
            FfiConverterTimestamp.read(buf),
            FfiConverterOptionalTypeDateTime.read(buf),
        )
    }

    /**
     * Sums the byte size of every field, which lets a caller size a buffer before calling write; a
     * field left out here would make that buffer too small.
     */
    override fun allocationSize(value: SendView) = (
            FfiConverterOptionalTypeUuid.allocationSize(value.`id`) +
            FfiConverterOptionalString.allocationSize(value.`accessId`) +
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterOptionalString.allocationSize(value.`notes`) +
            FfiConverterOptionalString.allocationSize(value.`key`) +
            FfiConverterOptionalString.allocationSize(value.`newPassword`) +
            FfiConverterBoolean.allocationSize(value.`hasPassword`) +
            FfiConverterTypeSendType.allocationSize(value.`type`) +
            FfiConverterOptionalTypeSendFileView.allocationSize(value.`file`) +
            FfiConverterOptionalTypeSendTextView.allocationSize(value.`text`) +
            FfiConverterOptionalUInt.allocationSize(value.`maxAccessCount`) +
            FfiConverterUInt.allocationSize(value.`accessCount`) +
            FfiConverterBoolean.allocationSize(value.`disabled`) +
            FfiConverterBoolean.allocationSize(value.`hideEmail`) +
            FfiConverterTimestamp.allocationSize(value.`revisionDate`) +
            FfiConverterTimestamp.allocationSize(value.`deletionDate`) +
            FfiConverterOptionalTypeDateTime.allocationSize(value.`expirationDate`)
    )

    /**
     * Writes fields in exactly the order that read consumes them, so reordering a line here
     * without changing read corrupts every later field.
     */
    override fun write(value: SendView, buf: ByteBuffer) {
        FfiConverterOptionalTypeUuid.write(value.`id`, buf)
        FfiConverterOptionalString.write(value.`accessId`, buf)
        // The name is the only plain, non-optional string, so it cannot be null, unlike the
        // neighbouring string fields.
        FfiConverterString.write(value.`name`, buf)
        FfiConverterOptionalString.write(value.`notes`, buf)
        FfiConverterOptionalString.write(value.`key`, buf)
        FfiConverterOptionalString.write(value.`newPassword`, buf)
        FfiConverterBoolean.write(value.`hasPassword`, buf)
        // The send type always takes 4 bytes, holding its ordinal plus one.
        FfiConverterTypeSendType.write(value.`type`, buf)
        FfiConverterOptionalTypeSendFileView.write(value.`file`, buf)
        FfiConverterOptionalTypeSendTextView.write(value.`text`, buf)
        // The maximum access count is optional, while the access count on the next line is always
        // present.
        FfiConverterOptionalUInt.write(value.`maxAccessCount`, buf)
        FfiConverterUInt.write(value.`accessCount`, buf)
        FfiConverterBoolean.write(value.`disabled`, buf)
        FfiConverterBoolean.write(value.`hideEmail`, buf)
        FfiConverterTimestamp.write(value.`revisionDate`, buf)
        FfiConverterTimestamp.write(value.`deletionDate`, buf)
        FfiConverterOptionalTypeDateTime.write(value.`expirationDate`, buf)
    }
}
