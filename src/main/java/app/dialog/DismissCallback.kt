package app.dialog

/** Called when a dialog is dismissed. */
fun interface DismissCallback {
    operator fun invoke()
}
