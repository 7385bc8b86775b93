package sends

/** What a send row shows: its name. */
data class SendState(val name: String)
