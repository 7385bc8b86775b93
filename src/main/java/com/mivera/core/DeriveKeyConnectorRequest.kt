package com.mivera.core

import com.mivera.crypto.Kdf

/** Record carried by FfiConverterTypeDeriveKeyConnectorRequest; properties in its read order. */
data class DeriveKeyConnectorRequest(
    val userKeyEncrypted: String,
    val password: String,
    val kdf: Kdf,
    val email: String,
) {
    companion object
}
