package com.mivera.core

import com.mivera.crypto.RsaKeyPair

/** Record carried by FfiConverterTypeKeyConnectorResponse; properties in its read order. */
data class KeyConnectorResponse(
    val masterKey: String,
    val encryptedUserKey: String,
    val keys: RsaKeyPair,
) {
    companion object
}
