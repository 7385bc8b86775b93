package vaultsummary

/** What the vault summary screen shows: [VaultSummaryLoading] until the vault's state arrives. */
data class VaultSummaryState(
    val viewState: Any?,
)
