package accessibility

import app.vault.AccessibilityAutofillManager
import autofill.TotpManager
import dispatch.DispatcherManager

/** Fills a screen through the accessibility service. */
class AccessibilityAutofillCoordinator(
    private val accessibilityAutofillManager: AccessibilityAutofillManager,
    private val totpManager: TotpManager,
    private val dispatcherManager: DispatcherManager,
)
