package options

/** One entry of an options menu, shown by its label. */
data class MenuOption(val label: String)
