package app.profile

/** The profile input changed. */
data class ProfileInputChangedAction(val input: String)
