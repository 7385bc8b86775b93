package com.mivera.core

/** Record carried by FfiConverterTypeClientSettings; properties in its read order. */
data class ClientSettings(
    val identityUrl: String,
    val apiUrl: String,
    val userAgent: String,
    val deviceType: DeviceType,
) {
    companion object
}
