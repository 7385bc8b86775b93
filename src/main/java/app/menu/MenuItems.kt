package app.menu

/** The menu a dialog lists, by title. */
data class MenuItems(val title: String)
