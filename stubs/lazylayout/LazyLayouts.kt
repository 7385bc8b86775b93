// Stand-in for Compose foundation's LazyLayout (androidx.compose.foundation.lazy.layout), as
// CommonUtils' LazyList copy calls it: one node holding every item, no subcomposition in measure.
package lazylayout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.unit.LayoutDirection
import lazylist.LazyItems
import kotlin.reflect.KProperty0

/** The list's semantics state (scroll by index along its axis). */
interface LazySemanticState

object LazyLayouts {
    /** `LazyLayout(itemProvider, modifier, prefetchState, measurePolicy)`: composes every item under one node. */
    @JvmStatic
    fun lazyLayout(itemProvider: KProperty0<*>, modifier: Modifier, prefetchState: Any?, measurePolicy: (Any?, Any?) -> Any?, composer: Composer, changed: Int) {
        val items = (itemProvider.get() as LazyItems).items
        emitNode(composer, LayoutPolicy("LazyList"), modifier) { c ->
            items.forEachIndexed { index, item ->
                c.startMovableGroup(-1034853498, item.key ?: index)
                @Suppress("UNCHECKED_CAST")
                ((item.content as Any) as (Any?, Composer, Int) -> Any?).invoke(androidx.compose.foundation.lazy.LazyItemScopeInstance, c, 0)
                c.endMovableGroup()
            }
        }
    }

    /** `lazyLayoutBeyondBoundsModifier`: the stand-in composes every item, so the modifier is unchanged. */
    @JvmStatic
    fun beyondBoundsModifier(
        modifier: Modifier,
        state: Any?,
        beyondBoundsInfo: Any?,
        layoutDirection: LayoutDirection,
        orientation: Orientation,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
    ): Modifier = modifier

    /** `lazyLayoutSemantics`: the list's scroll semantics (the stand-in scrolls by state only). */
    @JvmStatic
    fun lazyLayoutSemantics(modifier: Modifier, itemProvider: KProperty0<*>, state: LazySemanticState, orientation: Orientation, userScrollEnabled: Boolean): Modifier =
        modifier
}
