/*
 * Starts copying a flow into a shared sink according to a SharingStarted policy. Eager and lazy
 * policies collect directly, and any other policy is driven by its command flow.
 */
package app.flow2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class SubscribeJob(private val policy: SharingStarted, private val owner: Flow<Any?>, private val sink: MutableSharedFlow<Any?>, private val payload: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (policy === SharingStarted.Eagerly) {
            owner.collect(sink)
            return
        }
        if (policy === SharingStarted.Lazily) {
            // Lazily waits for the first subscriber before collecting.
            sink.subscriptionCount.first { it > 0 }
            owner.collect(sink)
            return
        }
        // Repeated equal commands are dropped, and collectLatest cancels the running SendJob when
        // a new command arrives, which is how STOP ends an active collection.
        val flow = policy.command(sink.subscriptionCount).distinctUntilChanged()
        flow.collectLatest(SendJob(owner, sink, payload))
    }
}
