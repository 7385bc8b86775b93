package vaulttabs

/** What the vault tabs view model handles. */
sealed class VaultTabsAction

/** Open the home tab. */
data object NavigateHome : VaultTabsAction()

/** Open the tab with the given title and body. */
data class NavigateTab(val titleRes: Int, val bodyRes: Int) : VaultTabsAction()

/** Open the primary destination. */
data object NavigatePrimary : VaultTabsAction()

/** Open the secondary destination. */
data object NavigateSecondary : VaultTabsAction()

/** A new auth state of the active user. */
data class AuthStateReceive(val authState: Any?) : VaultTabsAction()

/** A new count for the settings tab badge. */
data class SettingsBadgeCountReceive(val count: Int) : VaultTabsAction()
