package com.mivera.fido

/** Record carried by FfiConverterTypeClientExtensionResults; properties in its read order. */
data class ClientExtensionResults(
    val credProps: CredPropsResult?,
) {
    companion object
}
