package viewmodels

/** What a plain screen shows: its title. */
data class ScreenState(val title: String)
