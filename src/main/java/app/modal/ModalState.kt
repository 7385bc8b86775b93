package app.modal

/** A modal over the events screen, by title. */
data class ModalState(val title: String)
