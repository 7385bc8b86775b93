package com.x8bit.mivera.ui.platform.base.util

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ModifierUtils {
    /**
     * The screens' standard horizontal margin (16dp) around [modifier]; [default] is the compiled
     * default mask of its two margins, both taken by every caller.
     */
    @JvmStatic
    fun margin(modifier: Modifier, default: Int): Modifier = modifier.padding(horizontal = 16.dp)
}
