package com.mivera.core

import com.mivera.crypto.Kdf

/** Record carried by FfiConverterTypeInitUserCryptoRequest; properties in its read order. */
data class InitUserCryptoRequest(
    val kdfParams: Kdf,
    val email: String,
    val privateKey: String,
    val method: InitUserCryptoMethod,
) {
    companion object
}
