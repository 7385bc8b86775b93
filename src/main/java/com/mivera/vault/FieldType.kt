package com.mivera.vault

/** Enum carried by FfiConverterTypeFieldType; the wire tag is ordinal + 1, so the order is fixed. */
enum class FieldType {
    TEXT, HIDDEN, BOOLEAN, LINKED;
    companion object
}
