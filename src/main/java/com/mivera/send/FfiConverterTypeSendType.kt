/*
 * Encodes a SendType as a 4-byte int equal to its ordinal plus one, so the first constant goes out
 * as 1.
 */
package com.mivera.send

import java.nio.ByteBuffer

public object FfiConverterTypeSendType: FfiConverterRustBuffer<SendType> {
    override fun read(buf: ByteBuffer) = try {
        SendType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SendType) = 4UL

    override fun write(value: SendType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
