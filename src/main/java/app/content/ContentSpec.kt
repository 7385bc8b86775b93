package app.content

/** A navigation callback without arguments, handed to a screen by its nav-graph destination. */
fun interface ContentSpec : () -> Unit
