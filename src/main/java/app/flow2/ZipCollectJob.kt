/*
 * Applies a stored function to the first three or first two of the given arguments, chosen by
 * mode, and emits its result to the collector.
 */
package app.flow2

import kotlinx.coroutines.flow.FlowCollector

class ZipCollectJob(private val mode: Int, private val body: Any) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, arguments: Array<Any?>) {
        val result = when (mode) {
            // Mode 0 needs at least three arguments, and any other mode needs at least two.
            0 -> {
                (body as suspend (Any?, Any?, Any?) -> Any?).invoke(arguments[0], arguments[1], arguments[2])
            }
            else -> {
                (body as suspend (Any?, Any?) -> Any?).invoke(arguments[0], arguments[1])
            }
        }
        collector.emit(result)
    }
}
