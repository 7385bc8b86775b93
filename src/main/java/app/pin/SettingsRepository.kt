package app.pin

import app.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow
import x8.AppLanguage

/** The user's app settings. */
interface SettingsRepository {
    /** The theme the app is shown in (appearance screen). */
    var appTheme: AppTheme

    /** The language the app is shown in (appearance screen). */
    var appLanguage: AppLanguage

    /** [appTheme] as it changes, starting with the stored one. */
    val appThemeStateFlow: StateFlow<AppTheme>

    /** [appLanguage] as it changes, starting with the stored one. */
    val appLanguageStateFlow: StateFlow<AppLanguage>
}
