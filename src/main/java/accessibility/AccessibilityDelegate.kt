package accessibility

/** Runs the work of the accessibility service. */
class AccessibilityDelegate
