package platformdisk

import android.content.SharedPreferences

/** Stored configuration of the server API. */
class ApiConfigStore(
    private val sharedPreferences: SharedPreferences,
)
