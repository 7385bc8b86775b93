package com.x8bit.mivera.data.platform.manager.model

/** The secondary shortcut. */
data object SecondaryShortcut : SpecialCircumstance()
