/*
 * Collects a flow into a Compose produceState scope, writing each emitted value to its value
 * property.
 */
package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

suspend fun collectWhenStarted(
    context: CoroutineContext,
    flow: Flow<Any?>,
    collector: ProduceStateScope<Any?>,
) {
    // An empty context adds nothing, so collection stays in the caller's coroutine; any other
    // context is applied through withContext.
    if (context == EmptyCoroutineContext) {
        flow.collect(FlowCollector { collector.value = it })
    } else {
        withContext(context) {
            flow.collectInto(collector)
        }
    }
}
