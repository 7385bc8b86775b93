package preferences

import android.content.Context

/** The shared-preferences file of the app, as the stores above it read it. */
class SharedPreferencesStore(
    private val context: Context,
)
