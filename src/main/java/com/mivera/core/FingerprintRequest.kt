package com.mivera.core

/** Record carried by FfiConverterTypeFingerprintRequest; properties in its read order. */
data class FingerprintRequest(
    val fingerprintMaterial: String,
    val publicKey: String,
) {
    companion object
}
