package app.vault

/** Holds what the accessibility service is asked to do the next time it sees a screen. */
interface AccessibilityAutofillManager {
    var accessibilityAction: AccessibilityAction?
}

/** A request to the accessibility service. */
sealed class AccessibilityAction {
    /** Read the screen in front and fill it. */
    data object AttemptParseUri : AccessibilityAction()
}
