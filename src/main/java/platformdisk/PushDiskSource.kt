package platformdisk

import android.content.SharedPreferences

/** Stored push registration data. */
class PushDiskSource(
    private val sharedPreferences: SharedPreferences,
)
