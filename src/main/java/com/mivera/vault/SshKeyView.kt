package com.mivera.vault

/** Record carried by FfiConverterTypeSshKeyView; properties in its read order. */
data class SshKeyView(
    val privateKey: String,
    val publicKey: String,
    val fingerprint: String,
) {
    companion object
}
