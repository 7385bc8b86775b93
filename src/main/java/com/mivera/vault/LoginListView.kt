package com.mivera.vault

/** Record carried by FfiConverterTypeLoginListView; properties in its read order. */
data class LoginListView(
    val hasFido2: Boolean,
    val totp: String?,
    val uris: List<LoginUriView>?,
) {
    companion object
}
