package app.events

/** A row of the events screen, by title. */
data class RowModel(val title: String)
