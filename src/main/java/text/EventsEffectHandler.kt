package text

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import viewmodel.EventViewModel

/**
 * The effect of `eventsEffect`: collects [viewModel]'s one-shot events and hands each to [handler]
 * (a compiled suspend function: event, continuation); while a [lifecycle] is given and is not
 * resumed, events are dropped.
 */
class EventsEffectHandler(
    private val viewModel: EventViewModel,
    private val lifecycle: Lifecycle?,
    private val handler: (Any?, Any?) -> Any?,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            viewModel.eventFlow.collect { event ->
                if (lifecycle == null || lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> handler(event, cont) }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (block as (Continuation<Unit>) -> Any?)(continuation as Continuation<Unit>)
    }
}
