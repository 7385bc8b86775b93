/*
 * Collects a flow into a produceState scope each time the lifecycle reaches the given state;
 * repeatOnLifecycle cancels the collection when the lifecycle falls below that state and starts it
 * again on re-entry.
 */
package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

suspend fun repeatOnLifecycleJob(
    lifecycle: LifecycleRegistry,
    state: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<Any?>,
    collector: ProduceStateScope<Any?>,
) {
    // INITIALIZED is rejected up front with IllegalArgumentException.
    require(state !== Lifecycle.State.INITIALIZED) {
        "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
    }

    // A lifecycle that is already destroyed returns at once without collecting anything.
    if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
        lifecycle.repeatOnLifecycle(state) {
            collectWhenStarted(
                context = context,
                flow = flow,
                collector = collector,
            )
        }
    }
}
