package display

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.pin.SettingsRepository

/** View model of the display settings screen. */
class DisplaySettingsViewModel(
    private val settingsRepository: SettingsRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
