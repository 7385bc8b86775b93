package entries

/** An editable entry: its label and current value. */
data class EntryState(val label: String, val value: String)
