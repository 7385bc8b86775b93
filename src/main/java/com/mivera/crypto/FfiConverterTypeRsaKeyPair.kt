/*
 * Encodes RsaKeyPair as two length-prefixed UTF-8 strings, public then private; read and write
 * must keep that order, and allocationSize adds both strings' upper bounds, so it can exceed what
 * write uses.
 */
package com.mivera.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeRsaKeyPair : FfiConverterRustBuffer<RsaKeyPair> {
    override fun read(buf: ByteBuffer): RsaKeyPair {
        return RsaKeyPair(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: RsaKeyPair) = (
        FfiConverterString.allocationSize(value.public)
        + FfiConverterString.allocationSize(value.private)
    )

    override fun write(value: RsaKeyPair, buf: ByteBuffer) {
        FfiConverterString.write(value.public, buf)
        FfiConverterString.write(value.private, buf)
    }
}
