/*
 * Encodes KeyAlgorithm as a four-byte tag equal to ordinal plus one, so 1 is ED25519 and 3 is
 * RSA4096.
 */
package com.mivera.ssh

import java.nio.ByteBuffer

public object FfiConverterTypeKeyAlgorithm : FfiConverterRustBuffer<KeyAlgorithm> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 0 or 4 falls outside values() and surfaces as a RuntimeException.
        KeyAlgorithm.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: KeyAlgorithm) = 4UL

    override fun write(value: KeyAlgorithm, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
