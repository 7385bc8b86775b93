/*
 * Encodes Kdf in the positional big-endian wire format: a 4-byte tag, 1 for Pbkdf2 and 2 for
 * Argon2id, then that variant's UInt fields in declaration order. Nothing marks where a field
 * starts, so read, write and allocationSize must agree on tags and order.
 */
package com.mivera.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeKdf : FfiConverterRustBuffer<Kdf> {
    /**
     * Any tag other than 1 or 2 throws instead of producing a variant.
     */
    override fun read(buf: ByteBuffer): Kdf = when (buf.getInt()) {
        1 -> Kdf.Pbkdf2(
            FfiConverterUInt.read(buf),
        )
        2 -> Kdf.Argon2id(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * Exact sizes: Pbkdf2 takes 4 + 4 = 8 bytes, Argon2id 4 + 3 × 4 = 16.
     */
    override fun allocationSize(value: Kdf) = when (value) {
        is Kdf.Pbkdf2 -> 4UL + FfiConverterUInt.allocationSize(value.iterations)
        is Kdf.Argon2id -> (
            4UL
                + FfiConverterUInt.allocationSize(value.iterations)
                + FfiConverterUInt.allocationSize(value.memory)
                + FfiConverterUInt.allocationSize(value.parallelism)
            )
    }

    override fun write(value: Kdf, buf: ByteBuffer) {
        when (value) {
            is Kdf.Pbkdf2 -> {
                buf.putInt(1)
                FfiConverterUInt.write(value.iterations, buf)
            }
            is Kdf.Argon2id -> {
                buf.putInt(2)
                FfiConverterUInt.write(value.iterations, buf)
                FfiConverterUInt.write(value.memory, buf)
                FfiConverterUInt.write(value.parallelism, buf)
            }
        }
    }
}
