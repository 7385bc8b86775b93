package auth

/** How a user unlocks the vault: a stored PIN-protected user key selects [PIN]. */
enum class UnlockMethod {
    MASTER_PASSWORD,
    PIN,
}
