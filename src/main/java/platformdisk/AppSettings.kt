package platformdisk

import android.content.SharedPreferences
import kotlinx.serialization.json.Json

/** App-wide settings kept on the device. */
class AppSettings(
    private val sharedPreferences: SharedPreferences,
    private val json: Json,
)
