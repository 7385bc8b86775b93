package app.settings

/** Called when a settings toggle changes. */
fun interface ToggleHandlers {
    fun onToggle(enabled: Boolean)
}
