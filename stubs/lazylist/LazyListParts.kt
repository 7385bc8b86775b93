// Stand-in for Compose foundation's LazyList internals (androidx.compose.foundation.lazy, internal
// classes), as CommonUtils' copy of LazyList calls them: plain stand-ins over the compose
// stand-in; every item is composed, nothing is measured or prefetched.
package lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import graphicscontext.GraphicsContext
import kotlinx.coroutines.CoroutineScope
import lazylayout.LazySemanticState


/** The first and last visible item indexes (Int.MAX_VALUE until known). */
class VisibleRange {
    lateinit var start: MutableIntState
    lateinit var end: MutableIntState
}

/** The latest content lambda of the list, read through its updated state. */
class LatestContent(private val latestContent: State<Any?>, private val id: Int) : () -> Any? {
    override fun invoke(): Any? = latestContent.value
}

/** The list's semantics: scrolls through [state] along the list's axis. */
class LazyListSemanticState(val state: LazyListState, val isVertical: Boolean, private val id: Int) : LazySemanticState

/** What lies beyond the visible items (the stand-in composes every item, so nothing does). */
class LazyListBeyondBoundsState(val state: LazyListState)

/** The list's measure policy: holds what a measure pass would use; there is no measure pass in the stand-in. */
class LazyListMeasurePolicy(
    val state: LazyListState,
    val isVertical: Boolean,
    val contentPadding: PaddingValues,
    val itemProvider: kotlin.reflect.KProperty0<*>,
    val verticalArrangement: Arrangement.Vertical?,
    val horizontalArrangement: Arrangement.Horizontal?,
    val stickyHeadersEnabled: Boolean,
    val coroutineScope: CoroutineScope,
    val graphicsContext: GraphicsContext,
    val horizontalAlignment: Alignment.Horizontal?,
    val verticalAlignment: Alignment.Vertical?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, constraints: Any?): Any? = null
}

/** The item animator of the list (`itemAnimator.modifier`: the stand-in animates nothing). */
class ItemAnimator {
    val modifier: Modifier get() = Modifier
}

// Members of the real LazyListState that the copy reads; the stand-in's state has no layout, so
// they hand back neutral values.
val LazyListState.remeasurementModifier: Modifier get() = Modifier
val LazyListState.awaitLayoutModifier: Modifier get() = Modifier
val LazyListState.beyondBoundsInfo: Any? get() = null
val LazyListState.itemAnimator: ItemAnimator get() = ItemAnimator()
val LazyListState.interactionSource: Any? get() = null
val LazyListState.prefetchState: Any? get() = null

/** The items the list's content adds (`LazyListScope.() -> Unit` compiled as a Function1). */
class LazyItems(content: (Any?) -> Any?) {
    val items: List<LazyListContent.Item> = LazyListContent().also { content(it) }.items
}
