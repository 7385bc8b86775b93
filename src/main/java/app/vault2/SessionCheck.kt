package app.vault2

import kotlin.coroutines.Continuation
import status.VaultUnlockStatus
import unlock.VaultUnlockData
import unlock.VaultUnlockDataUtils

/**
 * Accepts a list of vault unlock data once [userId]'s vault is no longer being unlocked.
 */
class SessionCheck(
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Boolean =
        VaultUnlockDataUtils.statusForUser(userId, value as List<VaultUnlockData>) != VaultUnlockStatus.UNLOCKING
}
