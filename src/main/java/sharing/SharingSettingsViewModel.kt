package sharing

import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.flows.ServerConfigAccessor
import app.pin.SettingsRepository
import java.time.Clock
import settings.PinRepository
import vault.repository.VaultRepository

/** View model of the sharing settings screen. */
class SharingSettingsViewModel(
    private val authEventHandler: AuthEventHandler,
    private val pinRepository: PinRepository,
    private val serverConfigAccessor: ServerConfigAccessor,
    private val settingsRepository: SettingsRepository,
    private val vaultRepository: VaultRepository,
    private val clock: Clock,
) : ViewModel()
