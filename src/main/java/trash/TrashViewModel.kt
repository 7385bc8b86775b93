package trash

import androidx.lifecycle.ViewModel
import vault.repository.VaultRepository

/** View model of the trash screen. */
class TrashViewModel(
    private val vaultRepository: VaultRepository,
) : ViewModel()
