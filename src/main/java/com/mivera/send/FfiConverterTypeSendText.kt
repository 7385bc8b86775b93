/*
 * Converts a SendText to and from a ByteBuffer as an optional EncString followed by the hidden
 * flag, in the same order in all three methods.
 */
package com.mivera.send

import java.nio.ByteBuffer

public object FfiConverterTypeSendText: FfiConverterRustBuffer<SendText> {
    override fun read(buf: ByteBuffer): SendText {
        return SendText(
            FfiConverterOptionalTypeEncString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: SendText): ULong = (
            FfiConverterOptionalTypeEncString.allocationSize(value.`text`) +
            FfiConverterBoolean.allocationSize(value.`hidden`)
    )

    override fun write(value: SendText, buf: ByteBuffer) {
        // text must come first because read takes the EncString before the boolean.
        FfiConverterOptionalTypeEncString.write(value.`text`, buf)
        FfiConverterBoolean.write(value.`hidden`, buf)
    }
}
