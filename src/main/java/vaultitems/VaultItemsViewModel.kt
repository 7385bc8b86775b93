package vaultitems

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import vault.repository.VaultRepository

/** View model of the vault items screen. */
class VaultItemsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val vaultRepository: VaultRepository,
) : ViewModel()
