/*
 * Converts MakeCredentialRequest to and from a ByteBuffer as seven fields in a fixed order:
 * clientDataHash, rp, user, pubKeyCredParams, an optional excludeList, options and optional
 * extensions. Entity, parameter-list and options values go to their own converters, so this object
 * only fixes the order and sums their sizes.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterTypeMakeCredentialRequest: FfiConverterRustBuffer<MakeCredentialRequest> {
    override fun read(buf: ByteBuffer): MakeCredentialRequest {
        return MakeCredentialRequest(
            clientDataHash = FfiConverterByteArray.read(buf),
            rp = FfiConverterTypePublicKeyCredentialRpEntity.read(buf),
            user = FfiConverterTypePublicKeyCredentialUserEntity.read(buf),
            pubKeyCredParams = FfiConverterSequenceTypePublicKeyCredentialParameters.read(buf),
            excludeList = FfiConverterOptionalSequenceTypePublicKeyCredentialDescriptor.read(buf),
            options = FfiConverterTypeOptions.read(buf),
            extensions = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Each term names the same converter that write uses for that field, so the summed size
     * matches what write puts in the buffer.
     */
    override fun allocationSize(value: MakeCredentialRequest) = (
            FfiConverterByteArray.allocationSize(value.clientDataHash) +
            FfiConverterTypePublicKeyCredentialRpEntity.allocationSize(value.rp) +
            FfiConverterTypePublicKeyCredentialUserEntity.allocationSize(value.user) +
            FfiConverterSequenceTypePublicKeyCredentialParameters.allocationSize(value.pubKeyCredParams) +
            FfiConverterOptionalSequenceTypePublicKeyCredentialDescriptor.allocationSize(value.excludeList) +
            FfiConverterTypeOptions.allocationSize(value.options) +
            FfiConverterOptionalString.allocationSize(value.extensions)
    )

    override fun write(value: MakeCredentialRequest, buf: ByteBuffer) {
            FfiConverterByteArray.write(value.clientDataHash, buf)
            FfiConverterTypePublicKeyCredentialRpEntity.write(value.rp, buf)
            FfiConverterTypePublicKeyCredentialUserEntity.write(value.user, buf)
            FfiConverterSequenceTypePublicKeyCredentialParameters.write(value.pubKeyCredParams, buf)
            FfiConverterOptionalSequenceTypePublicKeyCredentialDescriptor.write(value.excludeList, buf)
            FfiConverterTypeOptions.write(value.options, buf)
            FfiConverterOptionalString.write(value.extensions, buf)
    }
}
