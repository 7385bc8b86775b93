/*
 * When invoked, emits a single ToggleStates with all four values null and returns.
 */
package app.flows

import com.x8bit.mivera.data.platform.manager.model.ToggleStates
import kotlinx.coroutines.flow.FlowCollector

class DefaultInfoFlow : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(ToggleStates(null, null, null, null))
    }
}
