package com.mivera.sdk

import com.mivera.vault.CipherView

/** Record carried by FfiConverterTypeCipherViewWrapper; properties in its read order. */
data class CipherViewWrapper(
    val cipher: CipherView,
) {
    companion object
}
