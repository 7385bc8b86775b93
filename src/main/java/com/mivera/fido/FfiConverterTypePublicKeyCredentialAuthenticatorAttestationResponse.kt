/*
 * Converts a PublicKeyCredentialAuthenticatorAttestationResponse to and from a byte buffer, field
 * by field, with no tags between fields. Its layout matches the assertion converter above except
 * that response goes through the attestation response converter. So read, write and allocationSize
 * must keep the same field order.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterTypePublicKeyCredentialAuthenticatorAttestationResponse: FfiConverterRustBuffer<PublicKeyCredentialAuthenticatorAttestationResponse> {
    override fun read(buf: ByteBuffer): PublicKeyCredentialAuthenticatorAttestationResponse {
        // The arguments are evaluated top to bottom. Each field's converter starts where the
        // previous one stopped reading, so moving a line here changes the expected byte layout.
        return PublicKeyCredentialAuthenticatorAttestationResponse(
            id = FfiConverterString.read(buf),
            rawId = FfiConverterByteArray.read(buf),
            ty = FfiConverterString.read(buf),
            authenticatorAttachment = FfiConverterOptionalString.read(buf),
            clientExtensionResults = FfiConverterTypeClientExtensionResults.read(buf),
            `response` = FfiConverterTypeAuthenticatorAttestationResponse.read(buf),
            `selectedCredential` = FfiConverterTypeSelectedCredential.read(buf),
        )
    }

    /**
     * This must equal the byte count write produces, since it is the sum of the same seven field
     * converters.
     */
    override fun allocationSize(value: PublicKeyCredentialAuthenticatorAttestationResponse) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterByteArray.allocationSize(value.`rawId`) +
            FfiConverterString.allocationSize(value.`ty`) +
            FfiConverterOptionalString.allocationSize(value.`authenticatorAttachment`) +
            FfiConverterTypeClientExtensionResults.allocationSize(value.`clientExtensionResults`) +
            FfiConverterTypeAuthenticatorAttestationResponse.allocationSize(value.`response`) +
            FfiConverterTypeSelectedCredential.allocationSize(value.`selectedCredential`)
    )

    /**
     * The write order must stay in step with read; swapping the two string fields id and ty would
     * not fail, but would silently exchange their values.
     */
    override fun write(value: PublicKeyCredentialAuthenticatorAttestationResponse, buf: ByteBuffer) {
            FfiConverterString.write(value.`id`, buf)
            FfiConverterByteArray.write(value.`rawId`, buf)
            FfiConverterString.write(value.`ty`, buf)
            FfiConverterOptionalString.write(value.`authenticatorAttachment`, buf)
            FfiConverterTypeClientExtensionResults.write(value.`clientExtensionResults`, buf)
            FfiConverterTypeAuthenticatorAttestationResponse.write(value.`response`, buf)
            FfiConverterTypeSelectedCredential.write(value.`selectedCredential`, buf)
    }
}
