package com.mivera.ssh

/** Enum carried by FfiConverterTypeKeyAlgorithm; the wire tag is ordinal + 1, so the order is fixed. */
enum class KeyAlgorithm {
    ED25519, RSA3072, RSA4096;
    companion object
}
