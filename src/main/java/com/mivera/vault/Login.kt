package com.mivera.vault

import java.time.Instant

/** Record carried by FfiConverterTypeLogin; properties in its read order. */
data class Login(
    val username: String?,
    val password: String?,
    val passwordRevisionDate: Instant?,
    val uris: List<LoginUri>?,
    val totp: String?,
    val autofillOnPageLoad: Boolean?,
    val fido2Credentials: List<Fido2Credential>?,
) {
    companion object
}
