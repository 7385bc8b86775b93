package com.mivera.vault

/** Record carried by FfiConverterTypeLoginUri; properties in its read order. */
data class LoginUri(
    val uri: String?,
    val match: UriMatchType?,
    val uriChecksum: String?,
) {
    companion object
}
