/*
 * Collector that asks a predicate about each value, passing the downstream collector too, and
 * stops collection as soon as the predicate returns false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import predicate.EmitPredicate

class PredicateCollector(private val predicate: EmitPredicate, private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val keep = predicate.invoke(downstream, value) as Boolean
        if (!keep) throw AbortFlowException(this)
    }
}
