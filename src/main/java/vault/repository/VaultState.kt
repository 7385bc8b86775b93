package vault.repository

/**
 * Whose vaults are unlocked or being unlocked right now.
 */
data class VaultState(
    val unlockedVaultUserIds: Set<String>,
    val unlockingVaultUserIds: Set<String>,
)
