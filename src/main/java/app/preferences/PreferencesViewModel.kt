package app.preferences

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.pin.SettingsRepository
import kotlinx.coroutines.flow.MutableStateFlow

/** View model of the preferences screen. */
class PreferencesViewModel(
    private val settingsRepository: SettingsRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /** Whether the preference switch is on. */
    val enabled = MutableStateFlow(false)

    fun sendAction(action: PreferenceToggledAction) {
        enabled.value = action.enabled
    }
}
