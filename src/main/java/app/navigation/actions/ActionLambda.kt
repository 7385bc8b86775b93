package app.navigation.actions

/**
 * A navigation callback without arguments (for example "ready" or "retry"), handed to a screen
 * by its nav-graph destination.
 */
fun interface ActionLambda : () -> Unit
