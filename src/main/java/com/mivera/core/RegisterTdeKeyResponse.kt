package com.mivera.core

import com.mivera.crypto.TrustDeviceResponse

/** Record carried by FfiConverterTypeRegisterTdeKeyResponse; properties in its read order. */
data class RegisterTdeKeyResponse(
    val privateKey: String,
    val publicKey: String,
    val adminReset: String,
    val deviceKey: TrustDeviceResponse?,
) {
    companion object
}
