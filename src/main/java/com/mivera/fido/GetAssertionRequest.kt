package com.mivera.fido

/** Record carried by FfiConverterTypeGetAssertionRequest; properties in its read order. */
data class GetAssertionRequest(
    val rpId: String,
    val clientDataHash: ByteArray,
    val allowList: List<PublicKeyCredentialDescriptor>?,
    val options: Options,
    val extensions: String?,
) {
    companion object
}
