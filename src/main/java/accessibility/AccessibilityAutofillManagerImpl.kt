package accessibility

import app.vault.AccessibilityAutofillManager

/** What the accessibility service is asked to fill. */
class AccessibilityAutofillManagerImpl : AccessibilityAutofillManager
