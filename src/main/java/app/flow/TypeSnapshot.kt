package app.flow

/** Handles snapshot events. */
interface TypeSnapshot {
    suspend fun handle(action: SnapshotEvent)
}

/** An action for [TypeSnapshot]. */
interface SnapshotEvent
