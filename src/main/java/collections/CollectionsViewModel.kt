package collections

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import vault.repository.VaultRepository

/** View model of the collections screen. */
class CollectionsViewModel(
    private val authEventHandler: AuthEventHandler,
    private val savedStateHandle: SavedStateHandle,
    private val vaultRepository: VaultRepository,
) : ViewModel()
