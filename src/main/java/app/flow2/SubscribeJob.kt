package app.flow2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SubscribeJob(private val policy: SubscribePolicy, private val owner: Flow<Any?>, private val sink: SendSink, private val payload: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (policy === SubscribeMode.Immediate) {
            owner.collect(sink)
            return
        }
        if (policy === SubscribeMode.Deferred) {
            // Deferred runs collectInto on the sink context before collecting.
            collectInto(sink.context, StartCondition(2, null))
            owner.collect(sink)
            return
        }
        // Other policies adapt to a flow, and SendJob handles each value.
        val flow = policy.adapt(sink.context).asFlow()
        flow.sendAll(SendJob(owner, sink, payload))
    }
}
