package com.x8bit.mivera.data.platform.manager.model

/** The home shortcut. */
data object HomeShortcut : SpecialCircumstance()
