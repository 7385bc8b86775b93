/*
 * Converts a PublicKeyCredentialAuthenticatorAssertionResponse to and from a byte buffer, handing
 * each of its seven fields to that field's own converter. The bytes carry no field names or tags.
 * So read, write and allocationSize must visit the fields in the same order, or every later field
 * is decoded from the wrong bytes.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterTypePublicKeyCredentialAuthenticatorAssertionResponse: FfiConverterRustBuffer<PublicKeyCredentialAuthenticatorAssertionResponse> {
    override fun read(buf: ByteBuffer): PublicKeyCredentialAuthenticatorAssertionResponse {
        // Kotlin evaluates named arguments in the order they are written. The order of these lines
        // therefore decides which bytes each field consumes, whatever the constructor's parameter
        // order is.
        return PublicKeyCredentialAuthenticatorAssertionResponse(
            id = FfiConverterString.read(buf),
            rawId = FfiConverterByteArray.read(buf),
            ty = FfiConverterString.read(buf),
            authenticatorAttachment = FfiConverterOptionalString.read(buf),
            clientExtensionResults = FfiConverterTypeClientExtensionResults.read(buf),
            `response` = FfiConverterTypeAuthenticatorAssertionResponse.read(buf),
            `selectedCredential` = FfiConverterTypeSelectedCredential.read(buf),
        )
    }

    /**
     * The sum must match exactly what write puts into the buffer. Adding a field to write without
     * adding its size here, or the reverse, breaks that match.
     */
    override fun allocationSize(value: PublicKeyCredentialAuthenticatorAssertionResponse) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterByteArray.allocationSize(value.`rawId`) +
            FfiConverterString.allocationSize(value.`ty`) +
            FfiConverterOptionalString.allocationSize(value.`authenticatorAttachment`) +
            FfiConverterTypeClientExtensionResults.allocationSize(value.`clientExtensionResults`) +
            FfiConverterTypeAuthenticatorAssertionResponse.allocationSize(value.`response`) +
            FfiConverterTypeSelectedCredential.allocationSize(value.`selectedCredential`)
    )

    /**
     * The write order id, rawId, ty, authenticatorAttachment, clientExtensionResults, response,
     * selectedCredential must mirror read.
     */
    override fun write(value: PublicKeyCredentialAuthenticatorAssertionResponse, buf: ByteBuffer) {
            FfiConverterString.write(value.`id`, buf)
            FfiConverterByteArray.write(value.`rawId`, buf)
            FfiConverterString.write(value.`ty`, buf)
            FfiConverterOptionalString.write(value.`authenticatorAttachment`, buf)
            FfiConverterTypeClientExtensionResults.write(value.`clientExtensionResults`, buf)
            FfiConverterTypeAuthenticatorAssertionResponse.write(value.`response`, buf)
            FfiConverterTypeSelectedCredential.write(value.`selectedCredential`, buf)
    }
}
