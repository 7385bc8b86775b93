package com.mivera.core

/** Record carried by FfiConverterTypeMakeKeyPairResponse; properties in its read order. */
data class MakeKeyPairResponse(
    val userPublicKey: String,
    val userKeyEncryptedPrivateKey: String,
) {
    companion object
}
