package sharing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.flows.ServerConfigAccessor
import vault.repository.VaultRepository

/** View model of the sharing screen. */
class SharingViewModel(
    private val authEventHandler: AuthEventHandler,
    private val vaultRepository: VaultRepository,
    private val serverConfigAccessor: ServerConfigAccessor,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
