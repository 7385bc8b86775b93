package com.mivera.fido

/** Record carried by FfiConverterTypePublicKeyCredentialUserEntity; properties in its read order. */
data class PublicKeyCredentialUserEntity(
    val id: ByteArray,
    val displayName: String,
    val name: String,
) {
    companion object
}
