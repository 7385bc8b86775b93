package com.x8bit.mivera.data.platform.manager.model

/** Four on/off settings read together; null while a value is not known yet. */
data class ToggleStates(
    val first: Boolean?,
    val second: Boolean?,
    val third: Boolean?,
    val fourth: Boolean?,
)
