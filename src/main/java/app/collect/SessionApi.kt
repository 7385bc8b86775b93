package app.collect

/** Receives the session screen's actions. */
fun interface SessionApi {
    fun sendAction(action: DismissAction)
}

/** The user closed the session screen. */
object DismissAction
