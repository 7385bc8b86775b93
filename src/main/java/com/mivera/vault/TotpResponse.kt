package com.mivera.vault

/** Record carried by FfiConverterTypeTotpResponse; properties in its read order. */
data class TotpResponse(
    val code: String,
    val period: UInt,
) {
    companion object
}
