package app.ui.events

/** An error toast on screen, showing [message]. */
data class ErrorState(val message: String)
