package vaultsummary

/** The vault summary before the vault's state has arrived. */
data object VaultSummaryLoading
