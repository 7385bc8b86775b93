package com.mivera.core

/** Record carried by FfiConverterTypeAuthRequestResponse; properties in its read order. */
data class AuthRequestResponse(
    val privateKey: String,
    val publicKey: String,
    val fingerprint: String,
    val accessCode: String,
) {
    companion object
}
