package accessibility

import app.vault.AccessibilityAction
import app.vault.AccessibilityAutofillManager

/** What the accessibility service is asked to fill. */
class AccessibilityAutofillManagerImpl : AccessibilityAutofillManager {
    override var accessibilityAction: AccessibilityAction? = null
}
