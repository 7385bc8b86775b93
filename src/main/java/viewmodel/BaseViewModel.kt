package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A view model with one state [S], one-shot events [E], and actions [A] handled one at a time in
 * the order they were sent.
 */
abstract class BaseViewModel<A, S, E>(initialState: S) : ViewModel(), EventViewModel {
    val mutableStateFlow: MutableStateFlow<S> = MutableStateFlow(initialState)

    /** Every state, starting with the current one. */
    val sharedFlow: StateFlow<S> = mutableStateFlow.asStateFlow()

    /** The state stream as screens read it. */
    val stateFlow: StateFlow<S> get() = sharedFlow

    val stateValue: S
        get() = mutableStateFlow.value

    private val eventChannel = Channel<E>(Channel.UNLIMITED)
    override val eventFlow: Flow<E> = eventChannel.receiveAsFlow()

    private val actionChannel = Channel<A>(Channel.UNLIMITED)

    init {
        viewModelScope.launch {
            for (action in actionChannel) handleAction(action)
        }
    }

    protected abstract fun handleAction(action: A)

    fun sendAction(action: A) {
        actionChannel.trySend(action)
    }

    fun trySendAction(action: A) {
        actionChannel.trySend(action)
    }

    protected fun emit(event: E) {
        eventChannel.trySend(event)
    }

    protected fun changeState(transform: S.() -> S) {
        mutableStateFlow.update { it.transform() }
    }
}
