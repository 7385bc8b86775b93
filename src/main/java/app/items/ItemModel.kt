package app.items

/** An item of the item list, by title. */
data class ItemModel(val title: String)
