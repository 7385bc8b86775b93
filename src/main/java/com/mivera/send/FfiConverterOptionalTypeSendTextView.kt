/*
 * Encodes an optional SendTextView as a presence byte, 0 for null or 1, followed when present by
 * FfiConverterTypeSendTextView's encoding.
 */
package com.mivera.send

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeSendTextView : FfiConverterRustBuffer<SendTextView?> {
    override fun read(buf: ByteBuffer): SendTextView? {
        // Any nonzero tag is read as present; a 0 tag consumes exactly one byte and yields null.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSendTextView.read(buf)
    }

    override fun allocationSize(value: SendTextView?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSendTextView.allocationSize(value)
        }
    }

    override fun write(value: SendTextView?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSendTextView.write(value, buf)
        }
    }
}
