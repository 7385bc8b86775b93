package clipboard

import android.content.Context
import app.pin.SettingsRepository
import credentials.ClipboardService

/** Copies values to the clipboard. */
class ClipboardManager(
    private val context: Context,
    private val settingsRepository: SettingsRepository,
) : ClipboardService
