/*
 * Writes UV as a 4-byte tag equal to ordinal + 1, DISCOURAGED 1 to REQUIRED 3; read turns any tag
 * outside 1..3 into a RuntimeException.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterTypeUV : FfiConverterRustBuffer<UV> {
    override fun read(buf: ByteBuffer) = try {
        UV.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: UV) = 4UL

    override fun write(value: UV, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
