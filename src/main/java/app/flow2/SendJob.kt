/*
 * Acts on one sharing command by its ordinal. Start copies the upstream flow into the shared sink,
 * stop does nothing here, and the third command clears or refills the replay cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand

class SendJob(private val channelOwner: Flow<Any?>, private val sink: MutableSharedFlow<Any?>, private val payload: Any?) : suspend (SharingCommand) -> Unit {
    override suspend fun invoke(value: SharingCommand) {
        // Ordinals follow SharingCommand: 0 START, 1 STOP, 2 STOP_AND_RESET_REPLAY_CACHE.
        when (value.ordinal) {
            0 -> channelOwner.collect(sink)
            1 -> {}
            2 -> {
                // A NO_VALUE payload resets the replay cache; any other payload is emitted.
                if (payload === NO_VALUE) {
                    sink.resetReplayCache()
                } else {
                    sink.tryEmit(payload)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
