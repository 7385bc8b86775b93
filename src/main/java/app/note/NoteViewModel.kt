package app.note

/** Receives the note screen's actions. */
fun interface NoteViewModel {
    fun sendAction(action: NoteTextChangedAction)
}

/** The note text changed. */
data class NoteTextChangedAction(val text: String)
