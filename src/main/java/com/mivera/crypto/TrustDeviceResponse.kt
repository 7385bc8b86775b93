package com.mivera.crypto


/** Record carried by FfiConverterTypeTrustDeviceResponse; properties in its read order. */
data class TrustDeviceResponse(
    val deviceKey: String,
    val protectedUserKey: String,
    val protectedDevicePrivateKey: String,
    val protectedDevicePublicKey: String,
) {
    companion object
}
