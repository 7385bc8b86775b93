package app.ui.events

/** Handles a cipher action of a slot screen. */
fun interface CipherHandler : () -> Unit
