/*
 * Converts Booleans to and from one byte: write emits 1 or 0 through lower, and read passes the
 * byte to lift.
 */
package com.mivera.generators

import java.nio.ByteBuffer

// FFIConverter for basic types

@OptIn(ExperimentalStdlibApi::class)
public object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    override fun lift(value: Byte): Boolean = value.toInt() != 0

    override fun read(buffer: ByteBuffer): Boolean = lift(buffer.get())

    override fun lower(value: Boolean): Byte = if (value) 1 else 0

    /**
     * Fixed at one byte, matching what write puts.
     */
    override fun allocationSize(value: Boolean): ULong = 1u

    override fun write(
        value: Boolean,
        buffer: ByteBuffer,
    ) {
        buffer.put(lower(value))
    }
}
