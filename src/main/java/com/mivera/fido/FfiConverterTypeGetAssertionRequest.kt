/*
 * Converts GetAssertionRequest to and from a ByteBuffer as rpId, clientDataHash, an optional
 * allowList of credential descriptors, options and optional extensions, in that order. Nested
 * values such as options and allowList are handled by their own converters, which this object
 * calls in place.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterTypeGetAssertionRequest: FfiConverterRustBuffer<GetAssertionRequest> {
    override fun read(buf: ByteBuffer): GetAssertionRequest {
        return GetAssertionRequest(
            rpId = FfiConverterString.read(buf),
            clientDataHash = FfiConverterByteArray.read(buf),
            allowList = FfiConverterOptionalSequenceTypePublicKeyCredentialDescriptor.read(buf),
            options = FfiConverterTypeOptions.read(buf),
            extensions = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The total is the plain sum of the five field sizes, so a caller can size a buffer before
     * write; each term uses the same converter that write uses for that field.
     */
    override fun allocationSize(value: GetAssertionRequest) = (
            FfiConverterString.allocationSize(value.rpId) +
            FfiConverterByteArray.allocationSize(value.clientDataHash) +
            FfiConverterOptionalSequenceTypePublicKeyCredentialDescriptor.allocationSize(value.allowList) +
            FfiConverterTypeOptions.allocationSize(value.options) +
            FfiConverterOptionalString.allocationSize(value.extensions)
    )

    override fun write(value: GetAssertionRequest, buf: ByteBuffer) {
            FfiConverterString.write(value.rpId, buf)
            FfiConverterByteArray.write(value.clientDataHash, buf)
            FfiConverterOptionalSequenceTypePublicKeyCredentialDescriptor.write(value.allowList, buf)
            FfiConverterTypeOptions.write(value.options, buf)
            FfiConverterOptionalString.write(value.extensions, buf)
    }
}
