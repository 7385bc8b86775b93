package app.preferences

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.pin.SettingsRepository

/** View model of the preferences screen. */
class PreferencesViewModel(
    private val settingsRepository: SettingsRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
