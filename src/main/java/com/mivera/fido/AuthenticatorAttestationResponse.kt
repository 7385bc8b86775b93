package com.mivera.fido

/** Record carried by FfiConverterTypeAuthenticatorAttestationResponse; properties in its read order. */
data class AuthenticatorAttestationResponse(
    val clientDataJson: ByteArray,
    val authenticatorData: ByteArray,
    val publicKey: ByteArray?,
    val publicKeyAlgorithm: Long,
    val attestationObject: ByteArray,
    val transports: List<String>?,
) {
    companion object
}
