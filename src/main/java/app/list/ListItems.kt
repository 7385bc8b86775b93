package app.list

/** A section of a list screen. */
class ListSection

/** A row of a list screen. */
class ListRow

/** A cell of a list row. */
class ListCell
