package unlock

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.flows.BiometricsEncryptionManager
import app.flows.PolicyManager
import app.flows.ServerConfigAccessor
import app.pin.SettingsRepository
import manager.FirstTimeActionManager
import settings.PinRepository
import vault.repository.VaultRepository

/** View model of the unlock screen. */
class UnlockViewModel(
    private val authEventHandler: AuthEventHandler,
    private val vaultRepository: VaultRepository,
    private val settingsRepository: SettingsRepository,
    private val pinRepository: PinRepository,
    private val biometricsEncryptionManager: BiometricsEncryptionManager,
    private val serverConfigAccessor: ServerConfigAccessor,
    private val firstTimeActionManager: FirstTimeActionManager,
    private val policyManager: PolicyManager,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
