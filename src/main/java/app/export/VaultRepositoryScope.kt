package app.export

import com.mivera.core.InitUserCryptoRequest
import java.time.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import status.VaultUnlockStatus
import unlock.VaultUnlockData
import unlock.VaultUnlockDataUtils
import vaultsdk.VaultSdkSource

/**
 * The [VaultLockManager]: keeps every user's unlock status, and the vault-timeout timers that lock
 * a user's vault when they run out.
 *
 * @param accountSource the store of each user's data on the device.
 */
class VaultRepositoryScope(
    val clock: Clock,
    private val vaultSdkSource: VaultSdkSource,
    val accountSource: Any? = null,
) : VaultLockManager {
    /** A running vault-timeout timer: what it acts on, how long it runs and when it started. */
    data class PendingTimer(val state: Any?, val duration: Long, val startedAt: Long)

    @JvmField
    val vaultUnlockDataFlow: MutableStateFlow<List<VaultUnlockData>> = MutableStateFlow(emptyList())

    /** The running timers by type code; rescheduling while they are walked (SystemEventReceiver) is safe. */
    val timers: MutableMap<Int, PendingTimer> = java.util.concurrent.ConcurrentHashMap()

    override val vaultUnlockDataStateFlow: StateFlow<List<VaultUnlockData>> = vaultUnlockDataFlow.asStateFlow()

    override fun isVaultUnlocked(userId: String): Boolean =
        VaultUnlockDataUtils.statusForUser(userId, vaultUnlockDataFlow.value) == VaultUnlockStatus.UNLOCKED

    override fun isVaultUnlocking(userId: String): Boolean =
        VaultUnlockDataUtils.statusForUser(userId, vaultUnlockDataFlow.value) == VaultUnlockStatus.UNLOCKING

    override suspend fun unlockVault(userId: String, request: InitUserCryptoRequest): Result<Unit> {
        setStatus(userId, VaultUnlockStatus.UNLOCKING)
        val result = vaultSdkSource.initializeCrypto(userId, request)
        setStatus(userId, if (result.isSuccess) VaultUnlockStatus.UNLOCKED else null)
        return result
    }

    override fun lockVault(userId: String) {
        setStatus(userId, null)
        vaultSdkSource.clearCrypto(userId)
    }

    /**
     * (Re)starts the timer [typeCode] that locks the vault of the user id [state] after
     * [remainingMs]; a timer already due (zero or less) locks at once.
     */
    fun reschedule(typeCode: Int, state: Any?, remainingMs: Long) {
        if (remainingMs <= 0) {
            timers.remove(typeCode)
            (state as? String)?.let { lockVault(it) }
        } else {
            timers[typeCode] = PendingTimer(state, remainingMs, clock.millis())
        }
    }

    private fun setStatus(userId: String, status: VaultUnlockStatus?) {
        vaultUnlockDataFlow.update { VaultUnlockDataUtils.updateStatus(it, userId, status) }
    }
}
