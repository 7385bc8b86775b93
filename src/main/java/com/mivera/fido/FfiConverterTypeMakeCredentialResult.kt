/*
 * Converts MakeCredentialResult to and from a ByteBuffer as three byte arrays in the order
 * authenticatorData, attestationObject, credentialId, with read, allocationSize and write all
 * keeping that order.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterTypeMakeCredentialResult: FfiConverterRustBuffer<MakeCredentialResult> {
    override fun read(buf: ByteBuffer): MakeCredentialResult {
        return MakeCredentialResult(
            authenticatorData = FfiConverterByteArray.read(buf),
            attestationObject = FfiConverterByteArray.read(buf),
            credentialId = FfiConverterByteArray.read(buf),
        )
    }

    /**
     * The size is the sum of the three byte-array sizes, matching the three writes below one for
     * one.
     */
    override fun allocationSize(value: MakeCredentialResult) = (
            FfiConverterByteArray.allocationSize(value.authenticatorData) +
            FfiConverterByteArray.allocationSize(value.attestationObject) +
            FfiConverterByteArray.allocationSize(value.credentialId)
    )

    override fun write(value: MakeCredentialResult, buf: ByteBuffer) {
            FfiConverterByteArray.write(value.authenticatorData, buf)
            FfiConverterByteArray.write(value.attestationObject, buf)
            FfiConverterByteArray.write(value.credentialId, buf)
    }
}
