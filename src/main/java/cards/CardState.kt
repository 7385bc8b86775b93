package cards

/** What a card shows: its title. */
data class CardState(val title: String)
