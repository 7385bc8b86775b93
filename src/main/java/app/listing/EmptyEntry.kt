package app.listing

/** The entry shown when a list has nothing in it. */
object EmptyEntry
