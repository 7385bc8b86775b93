package com.mivera.fido

/** Record carried by FfiConverterTypePublicKeyCredentialParameters; properties in its read order. */
data class PublicKeyCredentialParameters(
    val ty: String,
    val alg: Long,
) {
    companion object
}
