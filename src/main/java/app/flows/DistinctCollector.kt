package app.flows

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * distinctUntilChangedBy: passes a value on only when its key differs from the previous value's.
 */
class DistinctCollector(
    val previousKey: Ref.ObjectRef<Any?>,
    val collector: FlowCollector<Any?>,
    val keySelector: (Any?) -> Any?,
) : FlowCollector<Any?> {
    private var started = false

    override suspend fun emit(value: Any?) {
        val key = keySelector(value)
        if (!started || previousKey.element != key) {
            started = true
            previousKey.element = key
            collector.emit(value)
        }
    }
}
