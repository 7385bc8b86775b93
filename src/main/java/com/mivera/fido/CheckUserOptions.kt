package com.mivera.fido

/** Record carried by FfiConverterTypeCheckUserOptions; properties in its read order. */
data class CheckUserOptions(
    val requirePresence: Boolean,
    val requireVerification: Verification,
) {
    companion object
}
