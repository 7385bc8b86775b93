package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Compose UI names as CommonUtils' compiled-form code calls them, joined to the stand-in's real names.

object ModifierMaterializer {
    /** `materializeModifier`: the modifier as the node gets it. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = O0.a_2.c(composer, modifier)
}
