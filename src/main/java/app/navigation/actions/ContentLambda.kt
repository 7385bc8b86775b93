package app.navigation.actions

/**
 * A navigation callback that opens another screen's content, handed to a screen by its nav-graph
 * destination (ProfileScreen takes two of them beside its [ActionLambda]).
 */
fun interface ContentLambda : () -> Unit
