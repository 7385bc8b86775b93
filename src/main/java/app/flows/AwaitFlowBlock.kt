package app.flows

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * A suspend block that waits for the first value of [flow] that [predicate] accepts and returns it.
 */
class AwaitFlowBlock(
    private val flow: Flow<Any?>,
    private val predicate: suspend (Any?) -> Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = flow.first { predicate(it) }
}
