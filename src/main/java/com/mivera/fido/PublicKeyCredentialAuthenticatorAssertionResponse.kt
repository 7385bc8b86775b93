package com.mivera.fido

/** Record carried by FfiConverterTypePublicKeyCredentialAuthenticatorAssertionResponse; properties in its read order. */
data class PublicKeyCredentialAuthenticatorAssertionResponse(
    val id: String,
    val rawId: ByteArray,
    val ty: String,
    val authenticatorAttachment: String?,
    val clientExtensionResults: ClientExtensionResults,
    val response: AuthenticatorAssertionResponse,
    val selectedCredential: SelectedCredential,
) {
    companion object
}
