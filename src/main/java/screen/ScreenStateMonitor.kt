package screen

import android.content.Context
import appevents.AppEventSource

/** Whether the screen is on. */
class ScreenStateMonitor(
    private val context: Context,
) : AppEventSource
