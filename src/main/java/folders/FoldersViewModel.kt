package folders

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import vault.repository.VaultRepository

/** View model of the folders screen. */
class FoldersViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val vaultRepository: VaultRepository,
) : ViewModel()
