package com.mivera.fido

/** Record carried by FfiConverterTypeMakeCredentialRequest; properties in its read order. */
data class MakeCredentialRequest(
    val clientDataHash: ByteArray,
    val rp: PublicKeyCredentialRpEntity,
    val user: PublicKeyCredentialUserEntity,
    val pubKeyCredParams: List<PublicKeyCredentialParameters>,
    val excludeList: List<PublicKeyCredentialDescriptor>?,
    val options: Options,
    val extensions: String?,
) {
    companion object
}
