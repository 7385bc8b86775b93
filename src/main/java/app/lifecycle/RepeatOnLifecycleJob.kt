package app.lifecycle

import C0.r0_2
import Qa.o0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext

suspend fun repeatOnLifecycleJob(
    lifecycle: LifecycleRegistry,
    state: Lifecycle.State,
    context: CoroutineContext,
    flow: o0_2,
    collector: r0_2,
) {
    // repeatOnLifecycle rejects INITIALIZED too; this check fails first with the same message.
    require(state !== Lifecycle.State.INITIALIZED) {
        "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
    }

    // A destroyed lifecycle returns at once without collecting.
    if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
        // Suspends until destroyed, restarting the block each time state is reached and cancelling
        // it when the lifecycle drops below.
        lifecycle.repeatOnLifecycle(state) {
            collectWhenStarted(
                context = context,
                flow = flow,
                collector = collector,
            )
        }
    }
}
