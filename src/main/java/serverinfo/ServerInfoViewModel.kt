package serverinfo

import androidx.lifecycle.ViewModel
import app.flows.ServerConfigAccessor

/** View model of the server info screen. */
class ServerInfoViewModel(
    private val serverConfigAccessor: ServerConfigAccessor,
) : ViewModel()
