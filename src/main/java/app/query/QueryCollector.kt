package app.query

import androidx.lifecycle.Lifecycle
import app.items.ItemSource
import app.ui.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The kinds of the flow collector that FlowOperator builds: 4 is onEach (the action runs before
 * the value is passed on), 8 passes values only while the lifecycle is at least RESUMED, and 0, 1
 * and 15 emit the value as the model maps it.
 */
class QueryCollector(
    val kind: Int,
    val collector: FlowCollector<Any?>,
    val arg: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> collector.emit((arg as QueryModel).map(value))
            1 -> collector.emit((arg as ItemSource).map(value))
            4 -> {
                (arg as suspend (Any?) -> Unit).invoke(value)
                collector.emit(value)
            }
            8 -> if ((arg as Lifecycle).currentState.isAtLeast(Lifecycle.State.RESUMED)) collector.emit(value)
            else -> collector.emit((arg as UiState).map(value))
        }
    }
}
