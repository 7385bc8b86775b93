package app.di

import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import vault.repository.VaultRepository

/** View model of the account vault screen. */
class AccountVaultViewModel(
    private val authEventHandler: AuthEventHandler,
    private val vaultRepository: VaultRepository,
) : ViewModel()
