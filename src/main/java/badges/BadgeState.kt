package badges

/** The badge counts shown on the autofill, account and vault entries. */
data class BadgeState(
    val autofillBadgeCount: Int,
    val accountBadgeCount: Int,
    val vaultBadgeCount: Int,
)
