package app.session

/** Receives session events. */
fun interface SessionStore {
    fun dispatch(event: SessionResetEvent)
}

/** The session is to be reset. */
object SessionResetEvent
