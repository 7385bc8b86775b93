package snapshots

/** The iterator of a snapshot state list (the runtime's own class is internal). */
typealias StateListIterator = MutableListIterator<Any?>
