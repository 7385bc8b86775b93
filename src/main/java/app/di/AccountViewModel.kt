package app.di

import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler

/** View model of the account screen. */
class AccountViewModel(
    private val authEventHandler: AuthEventHandler,
) : ViewModel()
