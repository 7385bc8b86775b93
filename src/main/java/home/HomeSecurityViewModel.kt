package home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.flows.BiometricsEncryptionManager
import app.pin.SettingsRepository
import manager.FirstTimeActionManager

/** View model of the home security screen. */
class HomeSecurityViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val authEventHandler: AuthEventHandler,
    private val settingsRepository: SettingsRepository,
    private val biometricsEncryptionManager: BiometricsEncryptionManager,
    private val firstTimeActionManager: FirstTimeActionManager,
) : ViewModel()
