package selection

/** Whether a card is the selected one. */
data class SelectionState(val selected: Boolean)
