package com.mivera.vault

/** Enum carried by FfiConverterTypeCipherRepromptType; the wire tag is ordinal + 1, so the order is fixed. */
enum class CipherRepromptType {
    NONE, PASSWORD;
    companion object
}
