package app.ui.callbacks

/** What a settings sub-screen (appearance, camera) asks of the navigation that opened it. */
fun interface ViewCallbacks {
    fun onNavigateBack()
}
