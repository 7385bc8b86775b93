package timeout

/** What happens to the vault when its timeout runs out. */
enum class VaultTimeoutAction {
    LOCK,
    LOGOUT,
}
