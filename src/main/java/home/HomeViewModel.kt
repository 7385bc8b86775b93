package home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.pin.SettingsRepository
import manager.FirstTimeActionManager

/** View model of the home screen. */
class HomeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository,
    private val authEventHandler: AuthEventHandler,
    private val firstTimeActionManager: FirstTimeActionManager,
) : ViewModel()
