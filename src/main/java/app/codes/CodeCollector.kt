package app.codes

import app.state.DataState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each upstream value as loaded data; until the first value the state is the given one, and
 * in mode 0 a value equal to the last one is not emitted again.
 */
class CodeCollector(
    val collector: FlowCollector<Any?>,
    var state: DataState<*>,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val next = DataState.Loaded(value)
        if (mode != 0 || next != state) {
            state = next
            collector.emit(next)
        }
    }
}
