/*
 * Defines a closed set of four hint cases; the three data classes compare by the entity or
 * CipherView values they carry.
 */
package com.mivera.sdk

import com.mivera.fido.PublicKeyCredentialRpEntity
import com.mivera.fido.PublicKeyCredentialUserEntity
import com.mivera.vault.CipherView

sealed class UiHint {
    public data class RequestNewCredential(
        val v1: PublicKeyCredentialUserEntity,
        val v2: PublicKeyCredentialRpEntity
    ) : UiHint() {
        companion object
    }
    public data class RequestExistingCredential(
        val v1: CipherView
    ) : UiHint() {
        companion object
    }
    /**
     * Carries no data, so one shared instance serves every use and equality is identity.
     */
    object InformNoCredentialsFound : UiHint() {
    }
    public data class InformExcludedCredentialFound(
        val v1: CipherView
    ) : UiHint() {
        companion object
    }

    companion object
}
