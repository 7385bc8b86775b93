package app.ui

/** Maps each upstream interaction to the one emitted in its place. */
fun interface UiState {
    fun map(value: Any?): Any?
}
