package accountsecurity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import settings.PinRepository
import vault.repository.VaultRepository

/** View model of the account security screen. */
class AccountSecurityViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val pinRepository: PinRepository,
    private val authEventHandler: AuthEventHandler,
    private val vaultRepository: VaultRepository,
) : ViewModel()
