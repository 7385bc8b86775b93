package com.x8bit.mivera.data.platform.manager.model

/** The primary shortcut. */
data object PrimaryShortcut : SpecialCircumstance()
