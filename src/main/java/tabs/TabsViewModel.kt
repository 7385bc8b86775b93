package tabs

import androidx.lifecycle.ViewModel
import app.flows.ServerConfigAccessor
import events.EventSource
import manager.FirstTimeActionManager
import settings.PinRepository

/** View model of the tabs screen. */
class TabsViewModel(
    private val pinRepository: PinRepository,
    private val serverConfigAccessor: ServerConfigAccessor,
    private val eventSource: EventSource,
    private val firstTimeActionManager: FirstTimeActionManager,
) : ViewModel()
