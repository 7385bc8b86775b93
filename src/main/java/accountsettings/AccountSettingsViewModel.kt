package accountsettings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.flows.ServerConfigAccessor
import settings.PinRepository
import vault.repository.VaultRepository

/** View model of the account settings screen. */
class AccountSettingsViewModel(
    private val authEventHandler: AuthEventHandler,
    private val vaultRepository: VaultRepository,
    private val pinRepository: PinRepository,
    private val serverConfigAccessor: ServerConfigAccessor,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
