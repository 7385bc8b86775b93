package panels

/** What a panel shows: its title. */
data class PanelState(val title: String)
