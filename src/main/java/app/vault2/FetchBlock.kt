package app.vault2

import app.state.DataState
import kotlin.coroutines.Continuation

/**
 * Accepts a loading [DataState] once it holds data (kind 2; no other kind is used).
 */
class FetchBlock(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = (value as DataState<*>).data() != null
}
