package environment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.flows.ServerConfigAccessor
import settings.PinRepository

/** View model of the environment screen. */
class EnvironmentViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val serverConfigAccessor: ServerConfigAccessor,
    private val authEventHandler: AuthEventHandler,
    private val pinRepository: PinRepository,
) : ViewModel()
