package com.mivera.sdk

import com.mivera.vault.Cipher
import com.mivera.vault.CipherView

/** The app's store of passkey ciphers that the authenticator reads and writes. */
interface Fido2CredentialStore {
    suspend fun findCredentials(ids: List<ByteArray>?, ripId: String): List<CipherView>

    suspend fun allCredentials(): List<CipherView>

    suspend fun saveCredential(cred: Cipher)

    companion object
}
