package app.export

import com.mivera.core.InitUserCryptoRequest
import kotlinx.coroutines.flow.StateFlow
import unlock.VaultUnlockData

/**
 * Locks and unlocks each user's vault and tells whose vault is unlocked.
 */
interface VaultLockManager {
    val vaultUnlockDataStateFlow: StateFlow<List<VaultUnlockData>>

    fun isVaultUnlocked(userId: String): Boolean

    fun isVaultUnlocking(userId: String): Boolean

    /** Unlocks the user's vault by initialising the user's SDK crypto with [request]. */
    suspend fun unlockVault(userId: String, request: InitUserCryptoRequest): Result<Unit>

    /** The unlock data of every user, as [vaultUnlockDataStateFlow]. */
    fun sessionFlow(): StateFlow<List<VaultUnlockData>> = vaultUnlockDataStateFlow

    fun lockVault(userId: String)
}
