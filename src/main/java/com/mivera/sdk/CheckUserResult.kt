package com.mivera.sdk


/** Record carried by FfiConverterTypeCheckUserResult; properties in its read order. */
data class CheckUserResult(
    val userPresent: Boolean,
    val userVerified: Boolean,
) {
    companion object
}
