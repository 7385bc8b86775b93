/*
 * Keeps the profile input as last typed and turns a back click into a one-shot NavigateBack event.
 * Events pass through an unlimited channel read with receiveAsFlow, so each event reaches only one
 * collector, once.
 */
package app.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import viewmodel.EventViewModel

/** View model of the profile screen. */
class ProfileViewModel(
    private val authEventHandler: AuthEventHandler,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), EventViewModel {
    /** The profile input as last typed. */
    val input = MutableStateFlow("")

    fun sendAction(action: ProfileInputChangedAction) {
        input.value = action.input
    }

    private val events = Channel<ProfileEvent>(Channel.UNLIMITED)
    override val eventFlow: Flow<ProfileEvent> = events.receiveAsFlow()

    fun sendAction(action: ProfileBackClick) {
        // On an unlimited channel, trySend never drops an event for lack of room.
        events.trySend(ProfileEvent.NavigateBack)
    }
}
