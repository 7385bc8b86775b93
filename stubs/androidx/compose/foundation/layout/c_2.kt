// Stand-in for Compose foundation layout's size modifiers in compiled form under the minified name
// androidx.compose.foundation.layout.c_2 (SizeKt): fields `a` = fillMaxWidth(), `c` = fillMaxSize();
// `c(mod, dp)` = height, `q(mod, dp)` = width, `m(mod, dp)` = size, `b(mod, min, max, mask)` =
// heightIn with the mask's defaults (bit 0 min, bit 1 max).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun c(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun q(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    @JvmStatic fun m(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun b(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))
}
