package com.mivera.core

/** Record carried by FfiConverterTypeDerivePinKeyResponse; properties in its read order. */
data class DerivePinKeyResponse(
    val pinProtectedUserKey: String,
    val encryptedPin: String,
) {
    companion object
}
