package com.mivera.vault

/** Record carried by FfiConverterTypeSecureNoteView; properties in its read order. */
data class SecureNoteView(
    val type: SecureNoteType,
) {
    companion object
}
