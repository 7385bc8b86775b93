package home

import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler

/** View model of the home account screen. */
class HomeAccountViewModel(
    private val authEventHandler: AuthEventHandler,
) : ViewModel()
