package app.listing

/** A list section header. */
data class HeaderEntry(val title: String)

/** A list item. */
data class ItemEntry(val id: String)
