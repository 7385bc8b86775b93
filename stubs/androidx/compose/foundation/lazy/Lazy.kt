// Stand-in for Compose foundation lazy lists (androidx.compose.foundation.lazy): LazyColumn
// composes every item (no viewport, no recycling) into one node; LazyListState keeps the
// first visible index and reports every composed item as visible.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutModifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.unit.IntSize

interface LazyItemScope {
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = then(LayoutModifier("fillParentMaxWidth", listOf(fraction)))
    fun Modifier.fillParentMaxHeight(fraction: Float = 1f): Modifier = then(LayoutModifier("fillParentMaxHeight", listOf(fraction)))
    fun Modifier.fillParentMaxSize(fraction: Float = 1f): Modifier = then(LayoutModifier("fillParentMaxSize", listOf(fraction)))
    /**
     * The three animation specs are ignored and nothing is animated, unlike Compose, which fades
     * items in and out and animates their placement.
     */
    fun Modifier.animateItem(fadeInSpec: Any? = null, placementSpec: Any? = null, fadeOutSpec: Any? = null): Modifier =
        then(LayoutModifier("animateItem", emptyList()))
}

internal object LazyItemScopeInstance : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null }, itemContent: @Composable LazyItemScope.(index: Int) -> Unit)
}

fun <T> LazyListScope.items(
    items: List<T>,
    key: ((item: T) -> Any)? = null,
    contentType: (item: T) -> Any? = { null },
    itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, { i: Int -> contentType(items[i]) }) { i -> itemContent(items[i]) }

/** The items a LazyListScope block adds, in order. */
class LazyListContent : LazyListScope {
    class Item(val key: Any?, val content: @Composable LazyItemScope.() -> Unit)

    val items = ArrayList<Item>()

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        items.add(Item(key, content))
    }

    /**
     * contentType is ignored and not kept on the item, unlike Compose, which uses it to reuse
     * compositions between items of the same type.
     */
    override fun items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?, itemContent: @Composable LazyItemScope.(index: Int) -> Unit) {
        for (i in 0 until count) items.add(Item(key?.invoke(i)) { itemContent(i) })
    }
}

interface LazyListItemInfo {
    val index: Int
    val key: Any
    val offset: Int
    val size: Int
    val contentType: Any? get() = null
}

interface LazyListLayoutInfo {
    val visibleItemsInfo: List<LazyListItemInfo>
    val viewportStartOffset: Int
    val viewportEndOffset: Int
    val totalItemsCount: Int
    val viewportSize: IntSize
    val orientation: Orientation
}

private data class ItemInfo(override val index: Int, override val key: Any, override val offset: Int, override val size: Int) : LazyListItemInfo

private data class LayoutInfo(
    override val visibleItemsInfo: List<LazyListItemInfo>,
    override val viewportStartOffset: Int,
    override val viewportEndOffset: Int,
    override val totalItemsCount: Int,
    override val viewportSize: IntSize,
    override val orientation: Orientation,
) : LazyListLayoutInfo

@Stable
class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : ScrollableState {
    var firstVisibleItemIndex: Int by mutableIntStateOf(firstVisibleItemIndex)
        private set
    var firstVisibleItemScrollOffset: Int by mutableIntStateOf(firstVisibleItemScrollOffset)
        private set
    var layoutInfo: LazyListLayoutInfo by mutableStateOf(LayoutInfo(emptyList(), 0, 0, 0, IntSize.Zero, Orientation.Vertical))
        private set

    override val canScrollForward: Boolean get() = firstVisibleItemIndex < layoutInfo.totalItemsCount - 1
    override val canScrollBackward: Boolean get() = firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 0
    /**
     * Always false here, unlike Compose, which reports true while a scroll is running.
     */
    override val isScrollInProgress: Boolean get() = false

    /**
     * Only the pixel offset moves and the delta is truncated to an Int: the first visible index
     * never changes, and there is no upper bound, unlike Compose, which moves across items and
     * stops at the end of the content.
     */
    override fun dispatchRawDelta(delta: Float): Float {
        val offset = (firstVisibleItemScrollOffset + delta.toInt()).coerceAtLeast(0)
        val consumed = offset - firstVisibleItemScrollOffset
        firstVisibleItemScrollOffset = offset
        return consumed.toFloat()
    }

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index.coerceAtLeast(0)
        firstVisibleItemScrollOffset = scrollOffset
    }

    /**
     * Jumps at once here, unlike Compose, which animates the scroll.
     */
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    /**
     * Every item is listed as visible, with offset and size 0, a zero viewport, and the index as
     * the fallback key. Compose lists only the items in the viewport, with their measured offsets
     * and sizes.
     */
    internal fun update(content: LazyListContent, orientation: Orientation) {
        val infos = content.items.mapIndexed { i, item -> ItemInfo(i, item.key ?: i, 0, 0) }
        if (infos != layoutInfo.visibleItemsInfo || orientation != layoutInfo.orientation) {
            layoutInfo = LayoutInfo(infos, 0, 0, infos.size, IntSize.Zero, orientation)
        }
    }
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

@Composable
private fun LazyList(kind: String, modifier: Modifier, state: LazyListState, orientation: Orientation, content: LazyListScope.() -> Unit) {
    val list = LazyListContent().apply(content)
    state.update(list, orientation)
    UiNode(LayoutPolicy(kind), modifier) {
        list.items.forEachIndexed { index, item ->
            key(item.key ?: index) { item.content(LazyItemScopeInstance) }
        }
    }
}

/**
 * contentPadding, reverseLayout, the arrangement, the alignment, flingBehavior and
 * userScrollEnabled are all ignored, and every item is composed at once, unlike Compose, which
 * composes only the visible items.
 */
@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = LazyList("LazyColumn", modifier, state, Orientation.Vertical, content)
