package app.picker

/** Holds the current selection of a picker. */
class SelectionHolder(var selection: Any?)
