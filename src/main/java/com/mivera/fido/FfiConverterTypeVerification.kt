/*
 * Verification travels as a 4-byte tag of ordinal + 1, so PREFERRED is 2; on read, tag 0 or 4 hits
 * an out-of-range index, rethrown as a RuntimeException.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterTypeVerification : FfiConverterRustBuffer<Verification> {
    override fun read(buf: ByteBuffer) = try {
        Verification.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Verification) = 4UL

    override fun write(value: Verification, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
