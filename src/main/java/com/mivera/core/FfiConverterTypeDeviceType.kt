/*
 * Maps DeviceType to a 4-byte Int holding its ordinal plus one, so the first constant is written
 * as 1.
 */
package com.mivera.core

import java.nio.ByteBuffer

object FfiConverterTypeDeviceType : FfiConverterRustBuffer<DeviceType> {
    // Enum values are encoded as 1-based ordinals.
    override fun read(buf: ByteBuffer) = try {
        DeviceType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // A stored 0, or any value above the constant count, indexes outside values() and ends
        // here.
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DeviceType) = 4UL

    override fun write(value: DeviceType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
