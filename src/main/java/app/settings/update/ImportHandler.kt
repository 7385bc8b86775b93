package app.settings.update

/** Starts an import from the settings. */
fun interface ImportHandler : () -> Unit
