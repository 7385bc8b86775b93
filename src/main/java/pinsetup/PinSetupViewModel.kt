package pinsetup

import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.flows.ServerConfigAccessor
import settings.PinFlow

/** View model of the pin setup screen. */
class PinSetupViewModel(
    private val serverConfigAccessor: ServerConfigAccessor,
    private val pinFlow: PinFlow,
    private val authEventHandler: AuthEventHandler,
) : ViewModel()
