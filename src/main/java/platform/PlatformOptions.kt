package platform

import android.content.Context

/** What the device supports. */
class PlatformOptions(
    private val context: Context,
)
