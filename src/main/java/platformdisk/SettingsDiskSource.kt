package platformdisk

import android.content.SharedPreferences
import kotlinx.serialization.json.Json

/** Each user's settings kept on the device. */
class SettingsDiskSource(
    private val sharedPreferences: SharedPreferences,
    private val json: Json,
) {
    /** The name of the app theme the user picked, or null before any pick. */
    var appTheme: String?
        get() = sharedPreferences.getString(APP_THEME_KEY, null)
        set(value) {
            sharedPreferences.edit().putString(APP_THEME_KEY, value).apply()
        }

    /** The name of the app language the user picked, or null before any pick. */
    var appLanguage: String?
        get() = sharedPreferences.getString(APP_LANGUAGE_KEY, null)
        set(value) {
            sharedPreferences.edit().putString(APP_LANGUAGE_KEY, value).apply()
        }

    private companion object {
        const val APP_THEME_KEY = "theme"
        const val APP_LANGUAGE_KEY = "appLocale"
    }
}
