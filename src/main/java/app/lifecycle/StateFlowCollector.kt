/*
 * Extension that stores every value the flow emits into the produceState scope, suspending until
 * the flow completes.
 */
package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun Flow<Any?>.collectInto(collector: ProduceStateScope<Any?>) {
    collect(FlowCollector { collector.value = it })
}
