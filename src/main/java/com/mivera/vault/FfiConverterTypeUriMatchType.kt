/*
 * Writes UriMatchType as a four-byte int tag, its ordinal plus one, and reads it back.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterTypeUriMatchType : FfiConverterRustBuffer<UriMatchType> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 1 gives DOMAIN and tag 6 gives NEVER; a tag of 0 or 7 falls outside the array and is
        // rethrown as a RuntimeException.
        UriMatchType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: UriMatchType) = 4UL

    override fun write(value: UriMatchType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
