package app.mapping

import kotlinx.coroutines.flow.FlowCollector

/**
 * map: emits the transform's result for each upstream value.
 */
class MappingCollector(
    val collector: FlowCollector<Any?>,
    val transform: suspend (Any?) -> Any?,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(transform(value))
    }
}
