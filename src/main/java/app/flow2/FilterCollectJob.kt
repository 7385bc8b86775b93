/*
 * Collects the owner flow through a PredicateCollector and treats that collector's own abort as a
 * normal end. This lets the predicate stop the collection early.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import predicate.EmitPredicate
import kotlin.coroutines.coroutineContext

class FilterCollectJob(private val owner: StateFlowSource, private val predicate: EmitPredicate) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val newCollector = PredicateCollector(predicate, collector)
        try {
            owner.collect(newCollector)
        } catch (e: AbortFlowException) {
            // Only the abort raised by this collector ends the collection quietly
            if (e.owner !== newCollector) throw e
            // Even after that quiet stop, cancellation of the calling coroutine is still thrown.
            coroutineContext.ensureActive()
        }
    }
}
