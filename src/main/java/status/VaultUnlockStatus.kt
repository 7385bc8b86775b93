package status

/**
 * Where one user's vault stands: being unlocked, or unlocked. A user with no entry is locked.
 */
enum class VaultUnlockStatus {
    UNLOCKING,
    UNLOCKED,
}
