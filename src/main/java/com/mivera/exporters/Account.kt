package com.mivera.exporters

/** Record carried by FfiConverterTypeAccount; properties in its read order. */
data class Account(
    val id: String,
    val email: String,
    val name: String?,
) {
    companion object
}
