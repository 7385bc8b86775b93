package app.flow2

import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.Flow

class SendJob(private val channelOwner: Flow<Any?>, private val sink: SendSink, private val payload: Any?) : suspend (SendKind) -> Unit {
    override suspend fun invoke(value: SendKind) {
        // Ordinal 0 collects into the sink, 1 does nothing, and 2 sends the payload.
        when (value.ordinal) {
            0 -> channelOwner.collect(sink)
            1 -> {}
            2 -> {
                // An EmptyMarker payload closes the sink first, then throws.
                if (payload === EmptyMarker) {
                    sink.close()
                    throw kotlin.NullPointerException()
                } else {
                    sink.send(payload)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
