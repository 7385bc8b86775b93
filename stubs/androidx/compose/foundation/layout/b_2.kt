// Stand-in for Compose foundation layout's padding modifiers in compiled form under the minified
// name androidx.compose.foundation.layout.b_2 (PaddingKt): `m(mod, start, top, end, bottom, mask)`,
// `k(mod, horizontal, vertical, mask)` with the mask's defaults (0), `j(mod, horizontal, vertical)`,
// `h(mod, paddingValues)`.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object b_2 {
    private fun pick(mask: Int, bit: Int, value: Float) = if (mask and (1 shl bit) != 0) Dp(0f) else Dp(value)

    @JvmStatic fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(pick(mask, 0, start), pick(mask, 1, top), pick(mask, 2, end), pick(mask, 3, bottom))
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(pick(mask, 0, horizontal), pick(mask, 1, vertical))
    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun h(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
}
