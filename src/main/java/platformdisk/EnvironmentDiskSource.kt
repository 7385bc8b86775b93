package platformdisk

import android.content.SharedPreferences
import kotlinx.serialization.json.Json

/** The stored server environment. */
class EnvironmentDiskSource(
    private val sharedPreferences: SharedPreferences,
    private val json: Json,
) {
    /** The base URL of the environment's server, or null while none is stored. */
    var baseUrl: String?
        get() = sharedPreferences.getString(BASE_URL_KEY, null)
        set(value) {
            sharedPreferences.edit().putString(BASE_URL_KEY, value).apply()
        }

    private companion object {
        const val BASE_URL_KEY = "environmentBaseUrl"
    }
}
