package app.export

/** Starts an export from the settings. */
fun interface ExportHandler : () -> Unit
