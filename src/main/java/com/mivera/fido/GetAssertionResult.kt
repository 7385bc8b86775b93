package com.mivera.fido

/** Record carried by FfiConverterTypeGetAssertionResult; properties in its read order. */
data class GetAssertionResult(
    val credentialId: ByteArray,
    val authenticatorData: ByteArray,
    val signature: ByteArray,
    val userHandle: ByteArray,
    val selectedCredential: SelectedCredential,
) {
    companion object
}
