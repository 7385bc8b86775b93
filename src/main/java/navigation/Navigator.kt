package navigation

/** The destination a navigation row or host shows, by its title. */
data class Navigator(val title: String)
