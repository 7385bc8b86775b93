package unlock

import status.VaultUnlockStatus

/**
 * The unlock status of one user's vault.
 */
data class VaultUnlockData(
    val userId: String,
    val status: VaultUnlockStatus,
)
