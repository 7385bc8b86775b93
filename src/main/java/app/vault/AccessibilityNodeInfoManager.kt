package app.vault

/** Reads the accessibility node tree of the screen. */
class AccessibilityNodeInfoManager
