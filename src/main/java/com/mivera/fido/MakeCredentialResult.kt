package com.mivera.fido

/** Record carried by FfiConverterTypeMakeCredentialResult; properties in its read order. */
data class MakeCredentialResult(
    val authenticatorData: ByteArray,
    val attestationObject: ByteArray,
    val credentialId: ByteArray,
) {
    companion object
}
