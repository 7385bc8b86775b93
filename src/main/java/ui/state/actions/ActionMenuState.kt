package ui.state.actions

/** The label of an action menu's entry. */
data class ActionMenuState(val label: String)
