package preferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/** The app's plain preference store. */
class PreferencesStore(
    private val application: Application,
) {
    /** The app's preference file. */
    val sharedPreferences: SharedPreferences =
        application.getSharedPreferences("${application.packageName}_preferences", Context.MODE_PRIVATE)
}
