package app.navigation.transitions

/** A navigation callback without arguments, handed to a screen by its nav-graph destination. */
fun interface TransitionEffect : () -> Unit
