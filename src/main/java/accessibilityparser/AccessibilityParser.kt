package accessibilityparser

import app.vault.AccessibilityNodeInfoManager

/** Finds the fields of a screen seen through accessibility. */
class AccessibilityParser(
    private val accessibilityNodeInfoManager: AccessibilityNodeInfoManager,
)
