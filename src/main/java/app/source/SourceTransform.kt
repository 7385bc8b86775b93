package app.source

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Combine transform: hands the latest value of every combined flow, as a list, to the holder in
 * the given mode and emits its result.
 */
class SourceTransform(
    val kind: Int,
    val holder: SourceHolder,
    val continuation: Continuation<Unit>?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(holder.transform(kind, values.toList()))
    }
}
