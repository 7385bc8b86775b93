package app.tabs

/** The tabs a list screen shows, by title. */
data class TabsState(val title: String)
