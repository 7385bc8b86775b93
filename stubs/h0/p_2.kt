// Stand-in for Compose foundation layout's Box in compiled form under the minified name h0.p_2
// (BoxKt): `p_2.e(alignment, propagateMinConstraints)` = the box measure policy,
// `p_2.a(modifier, composer, changed)` = Box(modifier) with no content.
package h0

import androidx.compose.foundation.layout.boxPolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.emitNode

object p_2 {
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = boxPolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = emitNode(composer, boxPolicy(Alignment.TopStart), modifier)
}
