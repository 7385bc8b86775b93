package vault.repository

import app.state.DataState
import com.mivera.exporters.ExportFormat
import com.mivera.send.SendView
import com.mivera.vault.Cipher
import com.mivera.vault.CipherView
import com.mivera.vault.FolderView
import kotlinx.coroutines.flow.StateFlow

/**
 * The active user's vault: syncing it from the server, keeping its decrypted items while it is
 * unlocked, and changing, exporting and sending them.
 */
interface VaultRepository {
    /** The active user's decrypted items; loading while locked or not synced yet. */
    val cipherSharedFlow: StateFlow<DataState<List<CipherView>>>

    val foldersStateFlow: StateFlow<DataState<List<FolderView>>>

    val sendsStateFlow: StateFlow<DataState<List<SendView>>>

    /** Fetches the user's vault from the server, keeps it on the device and decrypts it if unlocked. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("sync")
    suspend fun sync(userId: String?, forced: Boolean): Result<Unit>

    /** Decrypts the active user's vault kept on the device into the item flows. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadVault")
    suspend fun loadVault(): Result<Unit>

    /** Decrypts the active user's sends into [sendsStateFlow]. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadSecondary")
    suspend fun loadSecondary(): Result<Unit>

    /** Forgets the decrypted items; the device copy stays. */
    suspend fun clearCache()

    /** Forgets the decrypted items and the device copy, as on logout. */
    suspend fun resetVault()

    /** Reloads the items when the active user's vault is unlocked and nothing is loaded. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("resume")
    suspend fun resume(): Result<Unit>

    suspend fun lock(userId: String)

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("validate")
    suspend fun validate(cipherView: CipherView): Result<CipherView>

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("encrypt")
    suspend fun encrypt(cipherView: CipherView): Result<Cipher>

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("decrypt")
    suspend fun decrypt(cipher: Cipher): Result<CipherView>

    suspend fun createCipher(cipherView: CipherView): Result<CipherView>

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("loadCipher")
    suspend fun loadCipher(cipherId: String): Result<CipherView>

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("updateCipher")
    suspend fun updateCipher(cipherId: String, cipherView: CipherView): Result<CipherView>

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("deleteItem")
    suspend fun deleteItem(userId: String, cipherId: String): Result<Unit>

    suspend fun lookupFolder(folderId: String): FolderView?

    suspend fun createFolder(name: String): Result<FolderView>

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("updateFolder")
    suspend fun updateFolder(folderView: FolderView): Result<FolderView>

    suspend fun deleteFolder(folderId: String): Result<Unit>

    suspend fun <K : Comparable<K>> sortBy(ciphers: List<CipherView>, selector: suspend (CipherView) -> K?): List<CipherView>

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("changePassword")
    suspend fun changePassword(request: PasswordChangeRequest): Result<Unit>

    /** Encrypts and stores [sendView] (a new one when its id is null) and returns it as stored. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("submitSend")
    suspend fun submitSend(userId: String?, sendView: SendView, fileData: ByteArray?): Result<SendView>

    /** Exports the vault as named by a format string: "csv", "json" or "encrypted_json" (with password). */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("export")
    suspend fun export(request: ExportRequest): Result<String>

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("exportVault")
    suspend fun exportVault(format: ExportFormat): Result<String>

    /** Adds the folders and items of a plain JSON export of the app to the active user's vault. */
    suspend fun importVault(json: String): Result<Unit>

    /** A password change: the current password, the new one and the key derivation to use. */
    data class PasswordChangeRequest(val oldPassword: String, val newPassword: String, val kdf: com.mivera.crypto.Kdf?)

    data class ExportRequest(val format: String, val password: String?)

    companion object {
        @JvmStatic
        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("sync")
        suspend fun sync(repository: VaultRepository, userId: String?, forced: Boolean): Result<Unit> =
            repository.sync(userId, forced)

        @JvmStatic
        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("loadVault")
        suspend fun loadVault(repository: VaultRepository): Result<Unit> = repository.loadVault()

        @JvmStatic
        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("loadSecondary")
        suspend fun loadSecondary(repository: VaultRepository): Result<Unit> = repository.loadSecondary()

        @JvmStatic
        suspend fun clearCache(repository: VaultRepository) = repository.clearCache()

        @JvmStatic
        suspend fun resetVault(repository: VaultRepository) = repository.resetVault()
    }
}
