package app.lifecycle

import C0.W0_2
import C0.r0_2
import Qa.o0_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

suspend fun collectWhenStarted(
    context: CoroutineContext,
    flow: o0_2,
    collector: r0_2,
) {
    // An empty context collects in the caller's context and skips the withContext switch.
    if (context == EmptyCoroutineContext) {
        flow.d(W0_2(collector, 2))
    } else {
        withContext(context) {
            flow.collectInto(collector)
        }
    }
}
