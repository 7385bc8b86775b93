// Stand-in for Compose UI's materializeModifier in compiled form under the minified name O0.a_2
// (ComposedModifierKt): `a_2.c(composer, modifier)`; the stand-in's modifiers need no composition,
// so the modifier is returned as it is.
package O0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = modifier
}
