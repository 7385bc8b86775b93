/*
 * Stores a CipherType as a 4-byte integer one above its ordinal, so the first constant is written
 * as 1.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterTypeCipherType: FfiConverterRustBuffer<CipherType> {
    /**
     * Unknown values come out as a RuntimeException.
     */
    override fun read(buf: ByteBuffer) = try {
        CipherType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: CipherType) = 4UL

    override fun write(value: CipherType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
