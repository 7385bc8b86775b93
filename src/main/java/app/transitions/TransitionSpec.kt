package app.transitions

/** A screen action of a transition slot. */
fun interface TransitionSpec : () -> Unit
