/*
 * Declares password change, key-connector and PIN derivation, admin password-reset enrollment,
 * reading the user key, and initialising user and organization crypto. Only the last three suspend
 * and must run in a coroutine; the rest return directly.
 */
package com.mivera.sdk

import com.mivera.core.DeriveKeyConnectorRequest
import com.mivera.core.DerivePinKeyResponse
import com.mivera.core.InitOrgCryptoRequest
import com.mivera.core.InitUserCryptoRequest
import com.mivera.core.UpdatePasswordResponse

/** Key set-up, unlock and key derivation of the native SDK. */
interface CryptoClientInterface {
    fun updatePassword(newPassword: String): UpdatePasswordResponse

    fun deriveKeyConnector(request: DeriveKeyConnectorRequest): String

    fun derivePinKey(pin: String): DerivePinKeyResponse

    suspend fun getUserEncryptionKey(): String

    suspend fun initializeUserCrypto(request: InitUserCryptoRequest)

    fun enrollAdminPasswordReset(publicKey: String): String

    fun derivePinUserKey(encryptedPin: String): String

    suspend fun initializeOrgCrypto(request: InitOrgCryptoRequest)

    companion object
}
