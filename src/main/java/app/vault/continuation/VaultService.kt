package app.vault.continuation

import app.export.VaultLockManager
import com.mivera.core.InitUserCryptoRequest
import com.mivera.exporters.ExportFormat
import com.mivera.vault.Folder
import com.x8bit.mivera.data.vault.datasource.network.model.SyncResponseJson
import java.time.Instant
import vaultsdk.VaultSdkSource

/**
 * The whole-vault operations: sync from the server, export and import, purge, lock and unlock.
 */
class VaultService(
    private val vaultSource: VaultSource,
    private val vaultSdkSource: VaultSdkSource,
    private val vaultLockManager: VaultLockManager,
) {
    /** What unlocking one user's vault needs. */
    data class UnlockRequest(val userId: String, val request: InitUserCryptoRequest)

    @JvmName("syncVault")
    suspend fun syncVault(userId: String): Result<SyncResponseJson> = vaultSource.load()

    /** The user's vault as it is on the server, in [format], encrypted by the SDK if asked. */
    @JvmName("exportVault")
    suspend fun exportVault(userId: String, format: ExportFormat): Result<String> =
        syncVault(userId).mapCatching { vault ->
            vaultSdkSource.exportVaultDataToString(
                userId,
                folders = vault.folders.map { Folder(it.id, it.name, it.revisionDate?.let(Instant::parse) ?: Instant.EPOCH) },
                ciphers = vault.ciphers.map { it.toSdkCipher() },
                format = format,
            ).getOrThrow()
        }

    /** Adds [vault]'s items to the user's vault on the server. */
    @JvmName("importVault")
    suspend fun importVault(userId: String, vault: SyncResponseJson): Result<Unit> {
        vaultSource.vault = vault
        return vaultSource.save()
    }

    @JvmName("purgeVault")
    suspend fun purgeVault(userId: String): Result<Unit> = vaultSource.purge()

    @JvmName("lockVault")
    suspend fun lockVault(userId: String): Result<Unit> = runCatching { vaultLockManager.lockVault(userId) }

    @JvmName("unlockVault")
    suspend fun unlockVault(unlock: UnlockRequest): Result<Unit> =
        vaultLockManager.unlockVault(unlock.userId, unlock.request)
}
