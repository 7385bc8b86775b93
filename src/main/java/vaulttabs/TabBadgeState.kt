package vaulttabs

/** The badge count on the settings tab. */
data class TabBadgeState(
    val settingsBadgeCount: Int,
)
