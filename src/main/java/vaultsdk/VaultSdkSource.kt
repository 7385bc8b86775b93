package vaultsdk

import com.mivera.core.InitUserCryptoRequest
import com.mivera.exporters.ExportFormat
import com.mivera.send.Send
import com.mivera.send.SendView
import com.mivera.vault.Cipher
import com.mivera.vault.CipherView
import com.mivera.vault.Folder
import com.mivera.vault.FolderView
import com.mivera.vault.PasswordHistory
import com.mivera.vault.PasswordHistoryView

/**
 * The vault side of the SDK for one user: encrypting and decrypting that user's vault data with
 * the keys the SDK holds once the vault is unlocked.
 */
interface VaultSdkSource {
    suspend fun initializeCrypto(userId: String, request: InitUserCryptoRequest): Result<Unit>

    /** Re-encrypts the user's key under [newPassword]; the SDK's answer carries the new hashes and key. */
    suspend fun updatePassword(userId: String, newPassword: String): Result<com.mivera.core.UpdatePasswordResponse>

    /** Forgets the user's keys (and SDK client), so nothing can be decrypted until the next unlock. */
    fun clearCrypto(userId: String)

    /** Derives the user's PIN-protected key (and the encrypted PIN) from [pin]. */
    suspend fun derivePinKey(userId: String, pin: String): Result<com.mivera.core.DerivePinKeyResponse>

    suspend fun encryptCipher(userId: String, cipherView: CipherView): Result<Cipher>

    suspend fun decryptCipher(userId: String, cipher: Cipher): Result<CipherView>

    suspend fun decryptFido2Credentials(userId: String, cipherView: CipherView): Result<List<com.mivera.vault.Fido2CredentialView>>

    suspend fun encryptFolder(userId: String, folder: FolderView): Result<Folder>

    suspend fun decryptFolder(userId: String, folder: Folder): Result<FolderView>

    suspend fun encryptSend(userId: String, sendView: SendView): Result<Send>

    suspend fun decryptSend(userId: String, send: Send): Result<SendView>

    suspend fun exportVaultDataToString(userId: String, folders: List<Folder>, ciphers: List<Cipher>, format: ExportFormat): Result<String>

    suspend fun encryptPasswordHistory(userId: String, passwordHistory: PasswordHistoryView): Result<PasswordHistory>

    suspend fun decryptPasswordHistoryList(userId: String, passwordHistoryList: List<PasswordHistory>): Result<List<PasswordHistoryView>>
}
