package com.mivera.sdk


/** Record carried by FfiConverterTypeCheckUserAndPickCredentialForCreationResult; properties in its read order. */
data class CheckUserAndPickCredentialForCreationResult(
    val cipher: CipherViewWrapper,
    val checkUserResult: CheckUserResult,
) {
    companion object
}
