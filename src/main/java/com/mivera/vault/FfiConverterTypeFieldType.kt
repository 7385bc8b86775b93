/*
 * Encodes FieldType as a four-byte integer equal to its ordinal plus one, so reordering the enum
 * constants changes the encoded values.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterTypeFieldType: FfiConverterRustBuffer<FieldType> {
    override fun read(buf: ByteBuffer) = try {
        // A wire value of 1 selects the first constant, while 0 or a value past the last constant
        // lands in the catch.
        FieldType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: FieldType) = 4uL

    override fun write(value: FieldType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
