package items

/** A vault item as a row or detail shows it: its name. */
data class ItemState(val name: String)
