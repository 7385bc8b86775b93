package com.mivera.vault

/** Enum carried by FfiConverterTypeCipherType; the wire tag is ordinal + 1, so the order is fixed. */
enum class CipherType {
    LOGIN, SECURE_NOTE, CARD, IDENTITY, SSH_KEY;
    companion object
}
