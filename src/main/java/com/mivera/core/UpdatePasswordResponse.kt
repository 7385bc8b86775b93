package com.mivera.core

/** Record carried by FfiConverterTypeUpdatePasswordResponse; properties in its read order. */
data class UpdatePasswordResponse(
    val passwordHash: String,
    val newKey: String,
) {
    companion object
}
