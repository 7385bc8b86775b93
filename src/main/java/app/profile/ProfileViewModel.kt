package app.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import kotlinx.coroutines.flow.MutableStateFlow

/** View model of the profile screen. */
class ProfileViewModel(
    private val authEventHandler: AuthEventHandler,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /** The profile input as last typed. */
    val input = MutableStateFlow("")

    fun sendAction(action: ProfileInputChangedAction) {
        input.value = action.input
    }
}
