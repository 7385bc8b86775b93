// Stand-in for Material3's Icon(Painter) in its compiled form under the minified name y0.M1_2
// (IconKt): `M1_2.a(painter, contentDescription, modifier, tint, composer, changed, default)`,
// default bit 2 = modifier, bit 3 = tint (then LocalContentColor).
package y0

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.emitIcon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object M1_2 {
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun a(painter: Painter?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        val shownModifier = if (default and 4 == 0 && modifier != null) modifier else Modifier
        val shownTint = if (default and 8 == 0) Color(tint) else composer.consume(LocalContentColor)
        emitIcon(composer, painter, contentDescription, shownModifier, shownTint)
    }
}
