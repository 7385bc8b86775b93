package com.mivera.core

import com.mivera.crypto.RsaKeyPair

/** Record carried by FfiConverterTypeRegisterKeyResponse; properties in its read order. */
data class RegisterKeyResponse(
    val masterPasswordHash: String,
    val encryptedUserKey: String,
    val keys: RsaKeyPair,
) {
    companion object
}
