package com.mivera.generators

/** Record carried by FfiConverterTypePasswordGeneratorRequest; properties in its read order. */
data class PasswordGeneratorRequest(
    val lowercase: Boolean,
    val uppercase: Boolean,
    val numbers: Boolean,
    val special: Boolean,
    val length: UByte,
    val avoidAmbiguous: Boolean,
    val minLowercase: UByte?,
    val minUppercase: UByte?,
    val minNumber: UByte?,
    val minSpecial: UByte?,
) {
    companion object
}
