package com.mivera.fido

/** Record carried by FfiConverterTypeAuthenticatorAssertionResponse; properties in its read order. */
data class AuthenticatorAssertionResponse(
    val clientDataJson: ByteArray,
    val authenticatorData: ByteArray,
    val signature: ByteArray,
    val userHandle: ByteArray,
) {
    companion object
}
