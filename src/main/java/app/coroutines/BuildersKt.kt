package app.coroutines

import kotlinx.coroutines.withTimeoutOrNull

/**
 * Coroutine builders the app calls by this name.
 */
object BuildersKt {
    /** Runs [block], giving up with null after [timeMillis]. */
    suspend fun runWithTimeout(timeMillis: Long, block: suspend () -> Any?): Any? =
        withTimeoutOrNull(timeMillis) { block() }
}
