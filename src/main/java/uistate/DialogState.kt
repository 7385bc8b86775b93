package uistate

/** What a dialog shows: its title and message. */
data class DialogState(val title: String, val message: String)
