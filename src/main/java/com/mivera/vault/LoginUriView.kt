package com.mivera.vault

/** Record carried by FfiConverterTypeLoginUriView; properties in its read order. */
data class LoginUriView(
    val uri: String?,
    val match: UriMatchType?,
    val uriChecksum: String?,
) {
    companion object
}
