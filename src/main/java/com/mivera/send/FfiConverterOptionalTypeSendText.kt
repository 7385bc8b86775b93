/*
 * Encodes an optional SendText as a tag byte, followed by FfiConverterTypeSendText's record
 * encoding when the tag is nonzero.
 */
package com.mivera.send

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeSendText : FfiConverterRustBuffer<SendText?> {
    override fun read(buf: ByteBuffer): SendText? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSendText.read(buf)
    }

    /**
     * One tag byte plus the inner record's size, or just the tag byte for null.
     */
    override fun allocationSize(value: SendText?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSendText.allocationSize(value)
        }
    }

    override fun write(value: SendText?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSendText.write(value, buf)
        }
    }
}
