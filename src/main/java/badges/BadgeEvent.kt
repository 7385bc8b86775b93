package badges

/** What the badge view model tells its screen. */
sealed class BadgeEvent {
    /** Open the primary destination. */
    data object NavigateToPrimary : BadgeEvent()
}
