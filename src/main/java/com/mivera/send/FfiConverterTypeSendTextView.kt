/*
 * Serializes a SendTextView to and from a byte buffer as an optional string followed by a boolean,
 * and reports its encoded size; read, write and allocationSize must all keep this same field
 * order.
 */
package com.mivera.send

import java.nio.ByteBuffer

public object FfiConverterTypeSendTextView: FfiConverterRustBuffer<SendTextView> {
    override fun read(buf: ByteBuffer): SendTextView {
        return SendTextView(
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: SendTextView) = (
            FfiConverterOptionalString.allocationSize(value.`text`) +
            FfiConverterBoolean.allocationSize(value.`hidden`)
    )

    override fun write(value: SendTextView, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`text`, buf)
        FfiConverterBoolean.write(value.`hidden`, buf)
    }
}
