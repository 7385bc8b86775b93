package com.x8bit.mivera.data.platform.manager.model

/** Why the app was opened, when it was not opened from the launcher. */
sealed class SpecialCircumstance
