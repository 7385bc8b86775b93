package vaultsummary

/** What the vault summary view model handles. */
sealed class VaultSummaryAction

/** A new state of the vault arrived from the vault repository. */
data class VaultStateReceive(val vaultState: Any?) : VaultSummaryAction()
