package vaulttabs

/** Where the vault tabs screen goes. */
sealed class VaultTabsEvent {
    data object Home : VaultTabsEvent()

    data class Tab(val titleRes: Int, val bodyRes: Int) : VaultTabsEvent()

    data object Primary : VaultTabsEvent()

    data object Secondary : VaultTabsEvent()
}
