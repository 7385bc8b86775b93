package itemlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import events.EventSource
import manager.FirstTimeActionManager
import settings.PinRepository
import vault.repository.VaultRepository

/** View model of the item list screen. */
class ItemListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val vaultRepository: VaultRepository,
    private val firstTimeActionManager: FirstTimeActionManager,
    private val pinRepository: PinRepository,
    private val eventSource: EventSource,
) : ViewModel()
