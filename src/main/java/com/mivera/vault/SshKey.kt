package com.mivera.vault

/** Record carried by FfiConverterTypeSshKey; properties in its read order. */
data class SshKey(
    val privateKey: String,
    val publicKey: String,
    val fingerprint: String,
) {
    companion object
}
