package com.mivera.fido


/** Record carried by FfiConverterTypeUnverifiedAssetLink; properties in its read order. */
data class UnverifiedAssetLink(
    val packageName: String,
    val sha256CertFingerprint: String,
    val host: String,
    val assetLinkUrl: String?,
) {
    companion object
}
