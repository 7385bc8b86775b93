package app.navigation.transitions

/**
 * A navigation callback that takes a route (or other string argument), handed to a screen by its
 * nav-graph destination.
 */
interface StringAction : (String) -> Unit
