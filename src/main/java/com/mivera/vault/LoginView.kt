package com.mivera.vault

import java.time.Instant

/** Record carried by FfiConverterTypeLoginView; properties in its read order. */
data class LoginView(
    val username: String?,
    val password: String?,
    val passwordRevisionDate: Instant?,
    val uris: List<LoginUriView>?,
    val totp: String?,
    val autofillOnPageLoad: Boolean?,
    val fido2Credentials: List<Fido2Credential>?,
) {
    companion object
}
