/*
 * Serializes a FingerprintRequest as fingerprintMaterial followed by publicKey, both with the
 * package's FfiConverterString. write and read must keep that order, because the two fields sit
 * back to back with no tags between them.
 */
package com.mivera.core

import java.nio.ByteBuffer

object FfiConverterTypeFingerprintRequest : FfiConverterRustBuffer<FingerprintRequest> {
    override fun read(buf: ByteBuffer): FingerprintRequest = FingerprintRequest(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
    )

    override fun allocationSize(value: FingerprintRequest) = (
            FfiConverterString.allocationSize(
                value.fingerprintMaterial
            ) +
                    FfiConverterString.allocationSize(value.publicKey)
            )

    override fun write(value: FingerprintRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.fingerprintMaterial, buf)
        FfiConverterString.write(value.publicKey, buf)
    }
}
