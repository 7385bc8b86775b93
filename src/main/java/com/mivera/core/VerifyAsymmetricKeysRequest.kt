package com.mivera.core

/** Record carried by FfiConverterTypeVerifyAsymmetricKeysRequest; properties in its read order. */
data class VerifyAsymmetricKeysRequest(
    val userKey: String,
    val userPublicKey: String,
    val userKeyEncryptedPrivateKey: String,
) {
    companion object
}
