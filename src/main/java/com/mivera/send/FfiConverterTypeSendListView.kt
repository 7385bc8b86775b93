/*
 * Converts a SendListView to and from a ByteBuffer as eight fields in one fixed positional order.
 * read passes the decoded values straight to the constructor, allocationSize sums per-field sizes,
 * and write emits the fields in the same sequence, so all three must change together.
 */
package com.mivera.send

import com.mivera.core.FfiConverterTimestamp
import java.nio.ByteBuffer

public object FfiConverterTypeSendListView: FfiConverterRustBuffer<SendListView> {
    override fun read(buf: ByteBuffer): SendListView {
        return SendListView(
            FfiConverterOptionalTypeUuid.read(buf),
            FfiConverterOptionalString.read(buf),
            com.mivera.send.FfiConverterString.read(buf),
            FfiConverterTypeSendType.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTimestamp.read(buf),
            FfiConverterTimestamp.read(buf),
            FfiConverterOptionalTypeDateTime.read(buf),
        )
    }

    /**
     * This bounds the size rather than measuring it, because the name term counts three bytes per
     * UTF-16 char plus four; a 5-char ASCII name reserves 19 bytes against 9 written.
     */
    override fun allocationSize(value: SendListView): ULong = (
            FfiConverterOptionalTypeUuid.allocationSize(value.`id`) +
            FfiConverterOptionalString.allocationSize(value.`accessId`) +
            com.mivera.send.FfiConverterString.allocationSize(value.`name`) +
            FfiConverterTypeSendType.allocationSize(value.`type`) +
            FfiConverterBoolean.allocationSize(value.`disabled`) +
            FfiConverterTimestamp.allocationSize(value.`revisionDate`) +
            FfiConverterTimestamp.allocationSize(value.`deletionDate`) +
            FfiConverterOptionalTypeDateTime.allocationSize(value.`expirationDate`)
    )

    override fun write(value: SendListView, buf: ByteBuffer) {
        FfiConverterOptionalTypeUuid.write(value.`id`, buf)
        FfiConverterOptionalString.write(value.`accessId`, buf)
        // name is written as a 4-byte length followed by its UTF-8 bytes; encoding throws a
        // CharacterCodingException for malformed input such as a lone surrogate.
        com.mivera.send.FfiConverterString.write(value.`name`, buf)
        FfiConverterTypeSendType.write(value.`type`, buf)
        FfiConverterBoolean.write(value.`disabled`, buf)
        FfiConverterTimestamp.write(value.`revisionDate`, buf)
        FfiConverterTimestamp.write(value.`deletionDate`, buf)
        FfiConverterOptionalTypeDateTime.write(value.`expirationDate`, buf)
    }
}
