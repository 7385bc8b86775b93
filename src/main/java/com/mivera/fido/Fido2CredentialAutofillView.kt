package com.mivera.fido

/** Record carried by FfiConverterTypeFido2CredentialAutofillView; properties in its read order. */
data class Fido2CredentialAutofillView(
    val credentialId: ByteArray,
    val cipherId: String,
    val rpId: String,
    val userNameForUi: String?,
    val userHandle: ByteArray,
) {
    companion object
}
