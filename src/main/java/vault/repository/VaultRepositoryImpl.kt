/*
 * Keeps one user's encrypted vault in vaultSource and publishes decrypted items, folders and sends
 * through three state flows that start as Loading. A sync stores the encrypted vault. Loading
 * decrypts it, and only for the active user while that user is unlocked. Item and folder changes
 * go to the server first, then into vaultSource and the matching flow. Two collectors started in
 * init watch the lock manager's unlock list and the active user, and put the flows back to
 * Loading. Most methods that return a Result wrap their steps in runCatching or mapCatching, so a
 * failing step ends as a failed Result.
 */
package vault.repository

import app.account.sync.AuthRepositoryImpl.Companion.passwordHashOf
import app.auth.api.AccountsService
import app.export.VaultLockManager
import app.state.DataState
import app.vault.continuation.CipherService
import app.vault.continuation.SendService
import app.vault.continuation.VaultService
import app.vault.continuation.VaultSource
import authdisk.AuthDiskSource
import com.mivera.exporters.ExportFormat
import com.mivera.send.SendView
import com.mivera.vault.Cipher
import com.mivera.vault.CipherView
import com.mivera.vault.Folder
import com.mivera.vault.FolderView
import com.x8bit.mivera.data.auth.datasource.network.model.PasswordRequestJson
import com.x8bit.mivera.data.vault.datasource.network.model.SyncResponseJson
import com.x8bit.mivera.data.vault.datasource.network.model.toNetworkCipher
import dispatch.DispatcherManager
import java.time.Clock
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import status.VaultUnlockStatus

/**
 * The [VaultRepository]: the server through [cipherService], [sendService] and [vaultSource] (which
 * also holds the last synced, still encrypted vault) and [accountsService] (password changes), the
 * SDK through [vaultSdkSource], and the users' unlock state through [vaultLockManager].
 */
class VaultRepositoryImpl(
    private val cipherService: CipherService,
    private val sendService: SendService,
    private val vaultSource: VaultSource,
    private val vaultSdkSource: vaultsdk.VaultSdkSource,
    private val authDiskSource: AuthDiskSource,
    private val vaultLockManager: VaultLockManager,
    private val clock: Clock,
    dispatcherManager: DispatcherManager,
    private val accountsService: AccountsService,
) : VaultRepository {
    /**
     * The scope runs on dispatcherManager's unconfined dispatcher. Its SupervisorJob keeps a
     * failure in one init collector from cancelling the other.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherManager.unconfined)
    private val vaultService = VaultService(vaultSource, vaultSdkSource, vaultLockManager)

    /** The user whose vault [vaultSource] holds. */
    private var loadedUserId: String? = null
    /**
     * Lets an import contain keys that ImportedVaultJson does not declare without failing the
     * decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** The unlock state of every user, as [VaultState]. */
    val mutableVaultStateFlow: MutableStateFlow<VaultState> = MutableStateFlow(VaultState(emptySet(), emptySet()))

    /** Where the users' unlock status is kept. */
    val sessionStore: VaultLockManager get() = vaultLockManager

    /**
     * Each flow starts as Loading and returns to Loading on clearCache; resume reads Loading as
     * "nothing loaded".
     */
    private val mutableCiphers = MutableStateFlow<DataState<List<CipherView>>>(DataState.Loading)
    private val mutableFolders = MutableStateFlow<DataState<List<FolderView>>>(DataState.Loading)
    private val mutableSends = MutableStateFlow<DataState<List<SendView>>>(DataState.Loading)
    /**
     * The encrypted sends as last listed or stored, kept so that an edit in submitSend can take
     * over a send's existing password.
     */
    private val sends = mutableListOf<com.mivera.send.Send>()

    override val cipherSharedFlow: StateFlow<DataState<List<CipherView>>> = mutableCiphers.asStateFlow()
    override val foldersStateFlow: StateFlow<DataState<List<FolderView>>> = mutableFolders.asStateFlow()
    override val sendsStateFlow: StateFlow<DataState<List<SendView>>> = mutableSends.asStateFlow()

    /**
     * Both collectors are registered at construction and live as long as scope, which this class
     * never cancels.
     */
    init {
        vaultLockManager.vaultUnlockDataStateFlow
            .onEach { list ->
                mutableVaultStateFlow.value = VaultState(
                    unlockedVaultUserIds = list.filter { it.status == VaultUnlockStatus.UNLOCKED }.map { it.userId }.toSet(),
                    unlockingVaultUserIds = list.filter { it.status == VaultUnlockStatus.UNLOCKING }.map { it.userId }.toSet(),
                )
                // However the active user's vault was locked (a timeout too), its items are forgotten.
                if (activeUserId()?.let { id -> list.none { it.userId == id } } == true) clearCache()
            }
            .launchIn(scope)
        // The list follows the active user: when another user becomes active, the last one's items go.
        authDiskSource.activeUserIdFlow.onEach { clearCache() }.launchIn(scope)
    }

    /** True when [userId]'s vault is unlocked. */
    fun isVaultUnlocked(userId: String): Boolean = vaultLockManager.isVaultUnlocked(userId)

    /**
     * Null when there is no user state or it names no active user.
     */
    private fun activeUserId(): String? = authDiskSource.userState?.activeUserId

    /**
     * Gate for the operations that need the SDK's keys. It fails with an IllegalStateException,
     * "No active user" or "Vault is locked", and otherwise yields the active user's id.
     */
    private fun unlockedUserId(): Result<String> {
        val userId = activeUserId() ?: return Result.failure(IllegalStateException("No active user"))
        if (!vaultLockManager.isVaultUnlocked(userId)) return Result.failure(IllegalStateException("Vault is locked"))
        return Result.success(userId)
    }

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("sync")
    override suspend fun sync(userId: String?, forced: Boolean): Result<Unit> = runCatching {
        // An explicit userId wins over the active user. Syncing also works while the vault is
        // locked and then stores only the encrypted copy.
        val id = userId ?: activeUserId() ?: error("No active user")
        vaultService.syncVault(id).getOrThrow()
        // Records whose vault vaultSource now holds, so loadVault can skip a second sync for the
        // same user.
        loadedUserId = id
        // Decrypts only when this user is unlocked; loadVault itself then works on the active
        // user.
        if (vaultLockManager.isVaultUnlocked(id)) loadVault().getOrThrow()
    }

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("loadVault")
    override suspend fun loadVault(): Result<Unit> = runCatching {
        val userId = unlockedUserId().getOrThrow()
        // If vaultSource holds another user's vault, or none after resetVault, it is synced first,
        // so the decrypted items belong to the user being loaded.
        if (loadedUserId != userId) {
            vaultService.syncVault(userId).getOrThrow()
            loadedUserId = userId
        }
        val vault = vaultSource.vault
        // A single item that fails to decrypt throws inside map, which fails the whole load. The
        // items flow then keeps its old value, and folders are decrypted only after all items have
        // succeeded.
        mutableCiphers.value = DataState.Loaded(vault.ciphers.map { decrypt(it.toSdkCipher()).getOrThrow() })
        mutableFolders.value = DataState.Loaded(
            vault.folders.map { vaultSdkSource.decryptFolder(userId, it.toSdkFolder()).getOrThrow() },
        )
    }

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("loadSecondary")
    override suspend fun loadSecondary(): Result<Unit> = runCatching {
        val userId = unlockedUserId().getOrThrow()
        val stored = sendService.listSends(userId).getOrThrow()
        // The encrypted list is replaced before decrypting. If a send then fails to decrypt, sends
        // already holds the new list while the flow keeps its old value.
        sends.clear()
        sends.addAll(stored)
        mutableSends.value = DataState.Loaded(stored.map { vaultSdkSource.decryptSend(userId, it).getOrThrow() })
    }

    /**
     * Only the decrypted flows go back to Loading. vaultSource, loadedUserId and the encrypted
     * sends stay, so loadVault can refill the flows without a new sync.
     */
    override suspend fun clearCache() {
        mutableCiphers.value = DataState.Loading
        mutableFolders.value = DataState.Loading
        mutableSends.value = DataState.Loading
    }

    /**
     * Empties vaultSource and forgets loadedUserId, so the next loadVault syncs from the server
     * before decrypting.
     */
    override suspend fun resetVault() {
        clearCache()
        sends.clear()
        vaultSource.vault = SyncResponseJson()
        loadedUserId = null
    }

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("resume")
    override suspend fun resume(): Result<Unit> {
        // With no active user there is nothing to resume, and that counts as success.
        val userId = activeUserId() ?: return Result.success(Unit)
        // Reloads only when the active user is unlocked and the items flow is still Loading, for
        // example after clearCache ran. A loaded list is left as it is.
        return if (vaultLockManager.isVaultUnlocked(userId) && mutableCiphers.value is DataState.Loading) {
            loadVault()
        } else {
            Result.success(Unit)
        }
    }

    /**
     * Only tells the lock manager. If that removes the active user's entry from the unlock list,
     * the init collector then clears the flows.
     */
    override suspend fun lock(userId: String) {
        vaultLockManager.lockVault(userId)
    }

    /** An item needs a name to be stored. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("validate")
    override suspend fun validate(cipherView: CipherView): Result<CipherView> =
        if (cipherView.name.isBlank()) Result.failure(IllegalArgumentException("Name is required")) else Result.success(cipherView)

    /**
     * Encrypts with the active user's keys; a locked vault or an SDK error becomes a failed Result
     * through mapCatching.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("encrypt")
    override suspend fun encrypt(cipherView: CipherView): Result<Cipher> =
        unlockedUserId().mapCatching { vaultSdkSource.encryptCipher(it, cipherView).getOrThrow() }

    /**
     * Decrypts with the active unlocked user's keys, whichever user the cipher came from.
     * loadVault, loadCipher and storeCipher all go through here.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("decrypt")
    override suspend fun decrypt(cipher: Cipher): Result<CipherView> =
        unlockedUserId().mapCatching { vaultSdkSource.decryptCipher(it, cipher).getOrThrow() }

    /**
     * The order matters: validation, then encryption, then the server call. Only the cipher the
     * server returns is stored and decrypted.
     */
    override suspend fun createCipher(cipherView: CipherView): Result<CipherView> = runCatching {
        val userId = unlockedUserId().getOrThrow()
        val cipher = encrypt(validate(cipherView).getOrThrow()).getOrThrow()
        val stored = cipherService.createCipher(userId, cipher).getOrThrow()
        storeCipher(stored)
    }

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("loadCipher")
    override suspend fun loadCipher(cipherId: String): Result<CipherView> = runCatching {
        // Fetches one item from the server and decrypts it, without writing it to vaultSource or
        // the items flow.
        val userId = unlockedUserId().getOrThrow()
        decrypt(cipherService.syncCipher(userId, cipherId).getOrThrow().toSdkCipher()).getOrThrow()
    }

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("updateCipher")
    override suspend fun updateCipher(cipherId: String, cipherView: CipherView): Result<CipherView> = runCatching {
        // The id taken from cipherId replaces any id in cipherView. A locked vault fails here,
        // because encrypt checks the unlock state.
        val cipher = encrypt(validate(cipherView.copy(id = cipherId)).getOrThrow()).getOrThrow()
        storeCipher(cipherService.updateCipher(cipher).getOrThrow())
    }

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("deleteItem")
    override suspend fun deleteItem(userId: String, cipherId: String): Result<Unit> = runCatching {
        // userId is not used. The server delete comes first, then the item leaves vaultSource and,
        // when the items flow holds data, that list too.
        cipherService.deleteCipher(cipherId).getOrThrow()
        vaultSource.vault = vaultSource.vault.copy(ciphers = vaultSource.vault.ciphers.filter { it.id != cipherId })
        mutableCiphers.value.data()?.let { list -> mutableCiphers.value = DataState.Loaded(list.filter { it.id != cipherId }) }
    }

    /**
     * Searches only the decrypted folders. The result is null when the folder flow has no data or
     * no folder has that id.
     */
    override suspend fun lookupFolder(folderId: String): FolderView? =
        mutableFolders.value.data()?.firstOrNull { it.id == folderId }

    override suspend fun createFolder(name: String): Result<FolderView> = runCatching {
        val userId = unlockedUserId().getOrThrow()
        // A new folder gets a null id and the clock's current time as its revision date; what the
        // server returns is what gets stored.
        val folder = vaultSdkSource.encryptFolder(userId, FolderView(null, name, clock.instant())).getOrThrow()
        storeFolder(userId, cipherService.createFolder(userId, folder.toNetworkFolder()).getOrThrow())
    }

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("updateFolder")
    override suspend fun updateFolder(folderView: FolderView): Result<FolderView> = runCatching {
        val userId = unlockedUserId().getOrThrow()
        val folder = vaultSdkSource.encryptFolder(userId, folderView).getOrThrow()
        storeFolder(userId, cipherService.updateFolder(folder.toNetworkFolder()).getOrThrow())
    }

    /**
     * Only the folder itself leaves the server copy, vaultSource and the folders flow; the items
     * in it are not touched here.
     */
    override suspend fun deleteFolder(folderId: String): Result<Unit> = runCatching {
        cipherService.deleteFolder(folderId).getOrThrow()
        vaultSource.vault = vaultSource.vault.copy(folders = vaultSource.vault.folders.filter { it.id != folderId })
        mutableFolders.value.data()?.let { list -> mutableFolders.value = DataState.Loaded(list.filter { it.id != folderId }) }
    }

    /**
     * The selector runs once per item before sorting, because a suspend function can't run inside
     * a comparator. Null keys go last and equal keys keep their order; for example, keys b, null,
     * a give a, b, null.
     */
    override suspend fun <K : Comparable<K>> sortBy(ciphers: List<CipherView>, selector: suspend (CipherView) -> K?): List<CipherView> {
        val keys = ciphers.map { it to selector(it) }
        return keys.sortedWith(compareBy(nullsLast()) { it.second }).map { it.first }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("changePassword")
    override suspend fun changePassword(request: VaultRepository.PasswordChangeRequest): Result<Unit> = runCatching {
        // Checks run in this order: unlocked vault, a non-blank new password, then a new password
        // different from the old one. A failed require becomes an IllegalArgumentException inside
        // the Result.
        val userId = unlockedUserId().getOrThrow()
        require(request.newPassword.isNotBlank()) { "New password is required" }
        require(request.newPassword != request.oldPassword) { "New password must differ" }
        // The SDK's password update must come before the server request, because that request
        // carries the newKey it produces.
        val update = vaultSdkSource.updatePassword(userId, request.newPassword).getOrThrow()
        // Sign-in sends the app's own hash (passwordHashOf), so the server gets that one; the SDK's new key goes with it.
        val email = authDiskSource.userState!!.accounts.getValue(userId).profile.email
        accountsService.changePassword(
            PasswordRequestJson(passwordHashOf(email, request.oldPassword), passwordHashOf(email, request.newPassword), update.newKey),
        ).getOrThrow()
    }

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("submitSend")
    override suspend fun submitSend(userId: String?, sendView: SendView, fileData: ByteArray?): Result<SendView> = runCatching {
        // An explicit userId skips the unlock check; without one, the active unlocked user is
        // used.
        val id = userId ?: unlockedUserId().getOrThrow()
        // A file send records the size of the file's bytes.
        val file = fileData?.let { sendView.file?.copy(size = it.size.toString()) } ?: sendView.file
        // The size is set before encryption, so the encrypted send carries it; for example, 2048
        // bytes of fileData give a size of "2048".
        val encrypted = vaultSdkSource.encryptSend(id, sendView.copy(file = file)).getOrThrow()
        // An edit without a new password keeps the password the send already has.
        val previous = sends.firstOrNull { it.id != null && it.id == encrypted.id }
        // The old password is carried over only when all three hold: the new encryption has no
        // password, the view says the send has one, and a stored send with the same non-null id
        // exists.
        val send = if (encrypted.password == null && sendView.hasPassword && previous != null) {
            encrypted.copy(password = previous.password)
        } else {
            encrypted
        }
        // A null id means a new send, created for the user; any other id updates that existing
        // send.
        val stored = if (send.id == null) cipherService.createSend(id, send).getOrThrow() else cipherService.updateSend(send).getOrThrow()
        // Any older copy with the same id is removed first, so sends holds each id once.
        sends.removeAll { it.id == stored.id }
        sends.add(stored)
        val view = vaultSdkSource.decryptSend(id, stored).getOrThrow()
        // The decrypted send replaces its old entry and goes to the end of the list. A flow
        // without data becomes a Loaded list holding only this send.
        val others = mutableSends.value.data().orEmpty().filter { it.id != view.id }
        mutableSends.value = DataState.Loaded(others + view)
        view
    }

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("export")
    override suspend fun export(request: VaultRepository.ExportRequest): Result<String> {
        // Format names match regardless of case, so "CSV" selects Csv. encrypted_json fails
        // without a non-empty password, and any other name fails before the vault is touched.
        val format = when (request.format.lowercase()) {
            "csv" -> ExportFormat.Csv
            "json" -> ExportFormat.Json
            "encrypted_json" -> ExportFormat.EncryptedJson(
                request.password?.takeIf { it.isNotEmpty() }
                    ?: return Result.failure(IllegalArgumentException("A password is required")),
            )
            else -> return Result.failure(IllegalArgumentException("Unknown export format ${request.format}"))
        }
        return exportVault(format)
    }

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("exportVault")
    override suspend fun exportVault(format: ExportFormat): Result<String> =
        unlockedUserId().mapCatching { vaultService.exportVault(it, format).getOrThrow() }

    /**
     * The unlock check comes first, so a locked vault fails before any parsing. An encrypted
     * export is refused only after it has been decoded.
     */
    override suspend fun importVault(json: String): Result<Unit> = runCatching {
        unlockedUserId().getOrThrow()
        val imported = this.json.decodeFromString(ImportedVaultJson.serializer(), json)
        require(!imported.encrypted) { "An encrypted export can't be imported" }
        // Each folder is created anew; its items follow it to the new folder id.
        val folderIds = imported.folders.associate { it.id to createFolder(it.name).getOrThrow().id }
        // Items are created one at a time, and a failure stops the import with the earlier folders
        // and items already stored. An item whose folderId matches no imported folder gets a null
        // folder.
        imported.items.forEach { item ->
            createCipher(item.toCipherView(folderIds[item.folderId], clock.instant())).getOrThrow()
        }
    }

    /**
     * Replaces any copy with the same id in vaultSource and in the items flow, then decrypts it.
     * The stored item moves to the end of the list.
     */
    private suspend fun storeCipher(stored: Cipher): CipherView {
        val network = stored.toNetworkCipher()
        vaultSource.vault = vaultSource.vault.copy(ciphers = vaultSource.vault.ciphers.filter { it.id != stored.id } + network)
        val view = decrypt(stored).getOrThrow()
        val others = mutableCiphers.value.data().orEmpty().filter { it.id != view.id }
        mutableCiphers.value = DataState.Loaded(others + view)
        return view
    }

    /**
     * Works like storeCipher but for folders: it replaces the copy with the same id in vaultSource
     * and the folders flow, and the folder goes last.
     */
    private suspend fun storeFolder(userId: String, stored: SyncResponseJson.Folder): FolderView {
        vaultSource.vault = vaultSource.vault.copy(folders = vaultSource.vault.folders.filter { it.id != stored.id } + stored)
        val view = vaultSdkSource.decryptFolder(userId, stored.toSdkFolder()).getOrThrow()
        val others = mutableFolders.value.data().orEmpty().filter { it.id != view.id }
        mutableFolders.value = DataState.Loaded(others + view)
        return view
    }

    /**
     * A missing revision date becomes Instant.EPOCH. A present one must parse as an ISO-8601
     * instant, or this throws.
     */
    private fun SyncResponseJson.Folder.toSdkFolder() =
        Folder(id, name, revisionDate?.let(Instant::parse) ?: Instant.EPOCH)

    /**
     * Writes the revision date in Instant.toString's ISO-8601 form, the form toSdkFolder parses
     * back.
     */
    private fun Folder.toNetworkFolder() = SyncResponseJson.Folder(id, name, revisionDate.toString())
}
