package platformdisk

import android.content.SharedPreferences
import kotlinx.serialization.json.Json

/** Each user's settings kept on the device. */
class SettingsDiskSource(
    private val sharedPreferences: SharedPreferences,
    private val json: Json,
)
