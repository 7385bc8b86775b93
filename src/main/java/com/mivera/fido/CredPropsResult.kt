package com.mivera.fido

/** Record carried by FfiConverterTypeCredPropsResult; properties in its read order. */
data class CredPropsResult(
    val rk: Boolean?,
    val authenticatorDisplayName: String?,
) {
    companion object
}
