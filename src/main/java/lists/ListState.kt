package lists

/** The entries of a list section. */
data class ListState(val entries: List<String>)
