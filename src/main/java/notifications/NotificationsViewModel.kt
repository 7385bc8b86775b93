package notifications

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import channel.ActionChannel

/** View model of the notifications screen. */
class NotificationsViewModel(
    private val authEventHandler: AuthEventHandler,
    private val savedStateHandle: SavedStateHandle,
    private val actionChannel: ActionChannel,
) : ViewModel()
