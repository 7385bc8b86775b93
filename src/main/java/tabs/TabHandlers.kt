package tabs

/** A list entry's press, with the entry pressed. */
fun interface TabHandlers {
    fun onSelect(entry: String)
}
