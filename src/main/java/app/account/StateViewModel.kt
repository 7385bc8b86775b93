package app.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A view model with one state stream, one-shot events, and actions handled one at a time in the
 * order they were sent.
 */
abstract class StateViewModel<S>(initialState: S) : ViewModel(), viewmodel.EventViewModel {
    val stateFlow: MutableStateFlow<S> = MutableStateFlow(initialState)

    /** Every state, starting with the current one. */
    val sharedFlow: StateFlow<S> = stateFlow.asStateFlow()

    private val eventChannel = Channel<Any>(Channel.UNLIMITED)
    override val eventFlow: Flow<Any> = eventChannel.receiveAsFlow()

    private val actionChannel = Channel<AuthViewAction>(Channel.UNLIMITED)

    init {
        viewModelScope.launch {
            for (action in actionChannel) handle(action)
        }
    }

    abstract fun handle(action: AuthViewAction)

    fun emit(event: Any) {
        eventChannel.trySend(event)
    }

    fun send(action: AuthViewAction) {
        actionChannel.trySend(action)
    }

    fun post(action: AuthViewAction) = send(action)
}
