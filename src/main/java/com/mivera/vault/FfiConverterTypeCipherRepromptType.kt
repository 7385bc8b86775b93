/*
 * Maps a CipherRepromptType to a 4-byte integer equal to its ordinal plus one, and back.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterTypeCipherRepromptType: FfiConverterRustBuffer<CipherRepromptType> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 1 gives ordinal 0, and a value of 0 gives index -1, which throws.
        CipherRepromptType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: CipherRepromptType) = 4UL

    override fun write(value: CipherRepromptType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
