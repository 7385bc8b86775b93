package com.mivera.vault

/** Record carried by FfiConverterTypeCard; properties in its read order. */
data class Card(
    val cardholderName: String?,
    val expMonth: String?,
    val expYear: String?,
    val code: String?,
    val brand: String?,
    val number: String?,
) {
    companion object
}
