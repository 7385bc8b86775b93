package emailverify

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler

/** View model of the email verify screen. */
class EmailVerifyViewModel(
    private val authEventHandler: AuthEventHandler,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
