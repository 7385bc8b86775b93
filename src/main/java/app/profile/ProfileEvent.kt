package app.profile

/** One-shot events of [ProfileViewModel], handled by the screen's ProfileEffect. */
sealed interface ProfileEvent {
    /** Leave the profile screen. */
    data object NavigateBack : ProfileEvent
}

/** The top bar's back button was pressed. */
data object ProfileBackClick
