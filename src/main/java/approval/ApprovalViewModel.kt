package approval

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler

/** View model of the approval screen. */
class ApprovalViewModel(
    private val authEventHandler: AuthEventHandler,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
