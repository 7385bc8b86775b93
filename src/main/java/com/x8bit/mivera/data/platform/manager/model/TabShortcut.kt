package com.x8bit.mivera.data.platform.manager.model

/** The shortcut to a tab. */
data object TabShortcut : SpecialCircumstance()
