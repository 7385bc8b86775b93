package app.detail

/** An event from an item's detail view. */
data class DetailEvent(val id: String)
