package masterpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import settings.PinRepository

/** View model of the master password screen. */
class MasterPasswordViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val pinRepository: PinRepository,
    private val authEventHandler: AuthEventHandler,
) : ViewModel()
