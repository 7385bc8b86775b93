package app.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler

/** View model of the profile screen. */
class ProfileViewModel(
    private val authEventHandler: AuthEventHandler,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
