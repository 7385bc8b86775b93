package sheets

/** What a bottom sheet shows: its title. */
data class SheetState(val title: String)
