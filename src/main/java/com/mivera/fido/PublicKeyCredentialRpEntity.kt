package com.mivera.fido

/** Record carried by FfiConverterTypePublicKeyCredentialRpEntity; properties in its read order. */
data class PublicKeyCredentialRpEntity(
    val id: String,
    val name: String?,
) {
    companion object
}
