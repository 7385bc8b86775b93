package badges

/** What the badge view model handles. */
sealed class BadgeAction

/** New badge counts. */
data class BadgeCountsUpdate(
    val accountBadgeCount: Int,
    val autofillBadgeCount: Int,
    val vaultBadgeCount: Int,
) : BadgeAction()

/** The app was opened through the primary shortcut. */
data object OpenPrimary : BadgeAction()

/** A settings row was pressed: its page is opened through [destination]. */
data class SettingsRowClick(val destination: BadgeEvent) : BadgeAction()
