package exportscreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.flows.ServerConfigAccessor
import manager.ActiveAccountSource
import settings.PinRepository
import vaultmanager.ExportManager

/** View model of the export screen screen. */
class ExportScreenViewModel(
    private val pinRepository: PinRepository,
    private val exportManager: ExportManager,
    private val activeAccountSource: ActiveAccountSource,
    private val serverConfigAccessor: ServerConfigAccessor,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
