/*
 * Converts an AuthenticatorAttestationResponse to and from a byte buffer as six fields in fixed
 * order, mixing byte arrays with an optional byte array, a Long algorithm and an optional list of
 * transport strings. The order shared by read, write and allocationSize is the encoding itself.
 */
package com.mivera.fido

import java.nio.ByteBuffer

object FfiConverterTypeAuthenticatorAttestationResponse: FfiConverterRustBuffer<AuthenticatorAttestationResponse> {
    override fun read(buffer: ByteBuffer): AuthenticatorAttestationResponse {
        return AuthenticatorAttestationResponse(
            clientDataJson = FfiConverterByteArray.read(buffer),
            authenticatorData = FfiConverterByteArray.read(buffer),
            publicKey = FfiConverterOptionalByteArray.read(buffer),
            publicKeyAlgorithm = FfiConverterLong.read(buffer),
            attestationObject = FfiConverterByteArray.read(buffer),
            transports = FfiConverterOptionalSequenceString.read(buffer),
        )
    }

    override fun allocationSize(value: AuthenticatorAttestationResponse) = (
            FfiConverterByteArray.allocationSize(value.clientDataJson) +
            FfiConverterByteArray.allocationSize(value.authenticatorData) +
            FfiConverterOptionalByteArray.allocationSize(value.publicKey) +
            FfiConverterLong.allocationSize(value.publicKeyAlgorithm) +
            FfiConverterByteArray.allocationSize(value.attestationObject) +
            FfiConverterOptionalSequenceString.allocationSize(value.transports)
    )

    override fun write(value: AuthenticatorAttestationResponse, buffer: ByteBuffer) {
        FfiConverterByteArray.write(value.clientDataJson, buffer)
        FfiConverterByteArray.write(value.authenticatorData, buffer)
        // Must stay third to match read; swapping it with publicKeyAlgorithm would make read take
        // the Long's bytes as the optional array.
        FfiConverterOptionalByteArray.write(value.publicKey, buffer)
        FfiConverterLong.write(value.publicKeyAlgorithm, buffer)
        FfiConverterByteArray.write(value.attestationObject, buffer)
        FfiConverterOptionalSequenceString.write(value.transports, buffer)
    }
}
