/*
 * Maps SecureNoteType to and from a 4-byte integer equal to the constant's ordinal plus one.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterTypeSecureNoteType: FfiConverterRustBuffer<SecureNoteType> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 1 reads as the first constant. A 0, or a number past the last constant, raises
        // the index error caught below. Reordering the enum changes every stored value.
        SecureNoteType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SecureNoteType) = 4UL

    override fun write(value: SecureNoteType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
