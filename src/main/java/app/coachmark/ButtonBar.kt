package app.coachmark

/** A bar of buttons, by title. */
data class ButtonBar(val title: String)
