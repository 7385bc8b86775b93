package com.mivera.vault

/** Record carried by FfiConverterTypeSecureNote; properties in its read order. */
data class SecureNote(
    val type: SecureNoteType,
) {
    companion object
}
