package app.pin

import app.theme.AppTheme
import x8.AppLanguage

/** The user's app settings. */
interface SettingsRepository {
    /** The theme the app is shown in (appearance screen). */
    var appTheme: AppTheme

    /** The language the app is shown in (appearance screen). */
    var appLanguage: AppLanguage
}
