package com.mivera.fido

/** Record carried by FfiConverterTypePublicKeyCredentialDescriptor; properties in its read order. */
data class PublicKeyCredentialDescriptor(
    val ty: String,
    val id: ByteArray,
    val transports: List<String>?,
) {
    companion object
}
