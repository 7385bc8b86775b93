package com.mivera.generators

/** Record carried by FfiConverterTypePassphraseGeneratorRequest; properties in its read order. */
data class PassphraseGeneratorRequest(
    val numWords: UByte,
    val wordSeparator: String,
    val capitalize: Boolean,
    val includeNumber: Boolean,
) {
    companion object
}
