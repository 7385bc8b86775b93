package app.source

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each upstream value as the holder transforms it in the given mode.
 */
class SourceCollector(
    val collector: FlowCollector<Any?>,
    val holder: SourceHolder,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(holder.transform(mode, value))
    }
}
