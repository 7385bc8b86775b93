package app.refresh

/** Called when the user asks to refresh. */
fun interface RefreshCallback {
    operator fun invoke()
}
