package com.mivera.sdk

import com.mivera.fido.CheckUserOptions
import com.mivera.vault.CipherView
import com.mivera.vault.Fido2CredentialNewView

/** The app's side of a passkey operation: check the user and let them pick a credential. */
interface Fido2UserInterface {
    suspend fun checkUser(options: CheckUserOptions, hint: UiHint): CheckUserResult

    suspend fun pickCredentialForAuthentication(availableCredentials: List<CipherView>): CipherViewWrapper

    suspend fun checkUserAndPickCredentialForCreation(options: CheckUserOptions, newCredential: Fido2CredentialNewView): CheckUserAndPickCredentialForCreationResult

    suspend fun isVerificationEnabled(): Boolean

    companion object
}
