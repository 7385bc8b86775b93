package app.transitions

/** A screen action that starts a transition. */
fun interface TransitionProvider : () -> Unit
