/*
 * Carries out the vault SDK operations for a user by fetching that user's SDK client and calling
 * into its crypto, vault, sends or exporters parts. Every suspending method goes through the
 * private call helper. The helper moves the work to the default dispatcher, gets the client by
 * user id and wraps the outcome in a Result. clearCrypto alone bypasses the helper and asks the
 * client manager to destroy that user's client.
 */
package vaultsdk

import com.mivera.core.InitUserCryptoRequest
import com.mivera.exporters.ExportFormat
import com.mivera.sdk.Client
import com.mivera.send.Send
import com.mivera.send.SendView
import com.mivera.vault.Cipher
import com.mivera.vault.CipherView
import com.mivera.vault.Folder
import com.mivera.vault.FolderView
import com.mivera.vault.PasswordHistory
import com.mivera.vault.PasswordHistoryView
import dispatch.DispatcherManager
import kotlinx.coroutines.withContext
import platformmanager.SdkClientManager

/**
 * [VaultSdkSource] on each user's SDK client; every call runs off the main thread and any SDK
 * error comes back as a failed [Result].
 */
class VaultSdkSourceImpl(
    private val sdkClientManager: SdkClientManager,
    private val dispatcherManager: DispatcherManager,
) : VaultSdkSource {
    /**
     * The client is fetched inside runCatching, so a failure to get the client comes back as a
     * failed Result just like a failure in block itself. On success the Result holds block's
     * value.
     */
    private suspend fun <T> call(userId: String, block: suspend (Client) -> T): Result<T> =
        withContext(dispatcherManager.default) {
            runCatching { block(sdkClientManager.getOrCreateClient(userId)) }
        }

    override suspend fun initializeCrypto(userId: String, request: InitUserCryptoRequest): Result<Unit> =
        call(userId) { it.crypto().initializeUserCrypto(request) }

    override suspend fun updatePassword(userId: String, newPassword: String): Result<com.mivera.core.UpdatePasswordResponse> =
        call(userId) { it.crypto().updatePassword(newPassword) }

    /**
     * This method neither suspends nor goes through call. It runs on the caller's thread, and an
     * exception from destroyClient reaches the caller instead of becoming a Result. A later call
     * for the same user asks getOrCreateClient for a client again.
     */
    override fun clearCrypto(userId: String) = sdkClientManager.destroyClient(userId)

    override suspend fun derivePinKey(userId: String, pin: String): Result<com.mivera.core.DerivePinKeyResponse> =
        call(userId) { it.crypto().derivePinKey(pin) }

    override suspend fun encryptCipher(userId: String, cipherView: CipherView): Result<Cipher> =
        call(userId) { it.vault().ciphers().encrypt(cipherView) }

    override suspend fun decryptCipher(userId: String, cipher: Cipher): Result<CipherView> =
        call(userId) { it.vault().ciphers().decrypt(cipher) }

    override suspend fun decryptFido2Credentials(userId: String, cipherView: CipherView): Result<List<com.mivera.vault.Fido2CredentialView>> =
        call(userId) { it.vault().ciphers().decryptFido2Credentials(cipherView) }

    override suspend fun encryptFolder(userId: String, folder: FolderView): Result<Folder> =
        call(userId) { it.vault().folders().encrypt(folder) }

    override suspend fun decryptFolder(userId: String, folder: Folder): Result<FolderView> =
        call(userId) { it.vault().folders().decrypt(folder) }

    override suspend fun encryptSend(userId: String, sendView: SendView): Result<Send> =
        call(userId) { it.sends().encrypt(sendView) }

    override suspend fun decryptSend(userId: String, send: Send): Result<SendView> =
        call(userId) { it.sends().decrypt(send) }

    /**
     * Takes the encrypted Folder and Cipher lists, not their views, and returns the exporter's
     * string in the requested format.
     */
    override suspend fun exportVaultDataToString(
        userId: String,
        folders: List<Folder>,
        ciphers: List<Cipher>,
        format: ExportFormat,
    ): Result<String> = call(userId) { it.exporters().exportVault(folders, ciphers, format) }

    override suspend fun encryptPasswordHistory(userId: String, passwordHistory: PasswordHistoryView): Result<PasswordHistory> =
        call(userId) { it.vault().passwordHistory().encrypt(passwordHistory) }

    /**
     * The whole list goes to the SDK in one call, so any error it throws becomes one failure for
     * the entire list.
     */
    override suspend fun decryptPasswordHistoryList(userId: String, passwordHistoryList: List<PasswordHistory>): Result<List<PasswordHistoryView>> =
        call(userId) { it.vault().passwordHistory().decryptList(passwordHistoryList) }
}
