package accounts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import settings.PinRepository
import switcher.AccountSwitcher

/** View model of the accounts screen. */
class AccountsViewModel(
    private val authEventHandler: AuthEventHandler,
    private val pinRepository: PinRepository,
    private val accountSwitcher: AccountSwitcher,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
