package app.events

/** Handles queued events one at a time. */
interface EventSink {
    suspend fun handle(action: QueuedEvent)
}

/** An action for [EventSink]. */
interface QueuedEvent
