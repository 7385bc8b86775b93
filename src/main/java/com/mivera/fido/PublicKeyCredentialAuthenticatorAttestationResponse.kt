/*
 * Equality and hashing compare rawId, a ByteArray, by reference rather than by content, as data
 * classes do for arrays.
 */
package com.mivera.fido

/** Record carried by FfiConverterTypePublicKeyCredentialAuthenticatorAttestationResponse; properties in its read order. */
data class PublicKeyCredentialAuthenticatorAttestationResponse(
    val id: String,
    val rawId: ByteArray,
    val ty: String,
    val authenticatorAttachment: String?,
    val clientExtensionResults: ClientExtensionResults,
    val response: AuthenticatorAttestationResponse,
    val selectedCredential: SelectedCredential,
) {
    /**
     * Empty, giving a target for companion extension functions.
     */
    companion object
}
