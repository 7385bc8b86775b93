// Stand-in for Compose foundation layout's Spacer and window-insets padding in compiled form under
// the minified name h0.d_2: `d_2.a(composer, modifier)` = Spacer(modifier), `d_2.h(modifier)` =
// the modifier padded by the window insets (recorded only).
package h0

import androidx.compose.foundation.layout.LayoutModifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.node.emitNode

object d_2 {
    @JvmStatic
    fun a(composer: Composer, modifier: Modifier) = emitNode(composer, LayoutPolicy("Spacer"), modifier)

    @JvmStatic
    fun h(modifier: Modifier): Modifier = modifier.then(LayoutModifier("windowInsetsPadding", emptyList()))
}
