package com.mivera.vault

/** Enum carried by FfiConverterTypeSecureNoteType; the wire tag is ordinal + 1, so the order is fixed. */
enum class SecureNoteType {
    GENERIC;
    companion object
}
