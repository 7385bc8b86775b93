package app.sink

/** Handles sink events. */
interface EventSink {
    suspend fun handle(action: SinkEvent)
}

/** An action for [EventSink]. */
interface SinkEvent
