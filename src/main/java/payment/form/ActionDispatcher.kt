package payment.form

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The item form's queue of field changes, taken in the order they were made by the form that
 * applies them.
 */
class ActionDispatcher {
    private val channel = Channel<Any>(Channel.UNLIMITED)

    val changes: Flow<Any> = channel.receiveAsFlow()

    fun dispatch(change: Any) {
        channel.trySend(change)
    }
}
