package vaulttabs

/** The vault tabs: the string resources of the current tab's title and body, and the tab badge. */
data class VaultTabsState(
    val titleRes: Int,
    val bodyRes: Int,
    val tabBadgeState: TabBadgeState,
)
