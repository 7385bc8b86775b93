package com.mivera.core

/** Record carried by FfiConverterTypeInitOrgCryptoRequest; properties in its read order. */
data class InitOrgCryptoRequest(
    val organizationKeys: Map<String, String>,
) {
    companion object
}
