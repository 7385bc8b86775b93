package com.mivera.fido

import com.mivera.vault.CipherView
import com.mivera.vault.Fido2CredentialView

/** Record carried by FfiConverterTypeSelectedCredential; properties in its read order. */
data class SelectedCredential(
    val cipher: CipherView,
    val credential: Fido2CredentialView,
) {
    companion object
}
