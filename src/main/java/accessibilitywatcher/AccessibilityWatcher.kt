package accessibilitywatcher

import accessibilityparser.AccessibilityParser
import android.content.Context
import android.os.PowerManager
import app.vault.AccessibilityAutofillManager
import app.vault.LauncherPackageNameManager

/** Watches the screens the accessibility service sees. */
class AccessibilityWatcher(
    private val context: Context,
    private val accessibilityParser: AccessibilityParser,
    private val accessibilityAutofillManager: AccessibilityAutofillManager,
    private val launcherPackageNameManager: LauncherPackageNameManager,
    private val powerManager: PowerManager,
)
