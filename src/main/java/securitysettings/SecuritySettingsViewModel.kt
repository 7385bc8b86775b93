package securitysettings

import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.pin.SettingsRepository
import platform.PlatformOptions
import settings.PinRepository
import vault.repository.VaultRepository

/** View model of the security settings screen. */
class SecuritySettingsViewModel(
    private val authEventHandler: AuthEventHandler,
    private val platformOptions: PlatformOptions,
    private val pinRepository: PinRepository,
    private val settingsRepository: SettingsRepository,
    private val vaultRepository: VaultRepository,
) : ViewModel()
