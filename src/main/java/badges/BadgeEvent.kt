package badges

/** What the badge view model tells its screen. */
sealed class BadgeEvent {
    /** Open the primary destination. */
    data object NavigateToPrimary : BadgeEvent()

    /* The settings screen's rows: each opens its own settings page. */
    data object NavigateToAbout : BadgeEvent()

    data object NavigateToAccountSecurity : BadgeEvent()

    data object NavigateToAppearance : BadgeEvent()

    data object NavigateToAutoFill : BadgeEvent()

    data object NavigateToOther : BadgeEvent()

    data object NavigateToVault : BadgeEvent()
}
