package app.camera.ui

import androidx.lifecycle.SavedStateHandle
import app.pin.SettingsRepository
import app.theme.AppTheme
import viewmodel.BaseViewModel
import x8.AppLanguage

/** What the appearance screen shows: the app's language and theme. */
data class AppearanceState(
    val language: AppLanguage,
    val theme: AppTheme,
)

/** What the user does on the appearance screen. */
sealed class AppearanceAction {
    data object BackClick : AppearanceAction()
    data class LanguageChange(val language: AppLanguage) : AppearanceAction()
    data class ThemeChange(val theme: AppTheme) : AppearanceAction()
}

/** What the appearance screen asks of its navigation. */
sealed class AppearanceEvent {
    data object NavigateBack : AppearanceEvent()
}

/**
 * View model of the appearance screen (ViewModelFactory id 8): shows the stored language and
 * theme and stores the ones the user picks.
 */
class AppearanceViewModel(
    private val settingsRepository: SettingsRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<AppearanceAction, AppearanceState, AppearanceEvent>(
    AppearanceState(settingsRepository.appLanguage, settingsRepository.appTheme),
) {
    override fun handleAction(action: AppearanceAction) {
        when (action) {
            AppearanceAction.BackClick -> emit(AppearanceEvent.NavigateBack)
            is AppearanceAction.LanguageChange -> {
                settingsRepository.appLanguage = action.language
                changeState { copy(language = action.language) }
            }
            is AppearanceAction.ThemeChange -> {
                settingsRepository.appTheme = action.theme
                changeState { copy(theme = action.theme) }
            }
        }
    }
}
