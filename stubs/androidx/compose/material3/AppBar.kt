// Stand-in for Material3's app bars and Scaffold (androidx.compose.material3): the top bar,
// content and other slots are composed in order into a "Scaffold" node; the scroll behaviour keeps
// its state and nested-scroll connection (no collapsing is drawn).
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.unit.dp

@Stable
class TopAppBarState(initialHeightOffsetLimit: Float, initialHeightOffset: Float, initialContentOffset: Float) {
    var heightOffsetLimit by mutableFloatStateOf(initialHeightOffsetLimit)
    var heightOffset by mutableFloatStateOf(initialHeightOffset)
    var contentOffset by mutableFloatStateOf(initialContentOffset)
    val collapsedFraction: Float get() = if (heightOffsetLimit != 0f) heightOffset / heightOffsetLimit else 0f
    /**
     * Always 0 here, unlike Material3, where it follows how far content has scrolled under the
     * bar.
     */
    val overlappedFraction: Float get() = 0f
}

@Composable
fun rememberTopAppBarState(initialHeightOffsetLimit: Float = -Float.MAX_VALUE, initialHeightOffset: Float = 0f, initialContentOffset: Float = 0f): TopAppBarState =
    remember { TopAppBarState(initialHeightOffsetLimit, initialHeightOffset, initialContentOffset) }

interface TopAppBarScrollBehavior {
    val state: TopAppBarState
    val isPinned: Boolean
    val nestedScrollConnection: NestedScrollConnection
}

class AppBarScrollBehavior(override val state: TopAppBarState, override val isPinned: Boolean, val canScroll: () -> Boolean) : TopAppBarScrollBehavior {
    /**
     * This connection overrides nothing, so it consumes no scroll and heightOffset never changes,
     * unlike Material3, whose behaviours collapse or expand the bar as content scrolls.
     */
    override val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {}
}

object TopAppBarDefaults {
    @Composable
    fun exitUntilCollapsedScrollBehavior(state: TopAppBarState = rememberTopAppBarState(), canScroll: () -> Boolean = { true }): TopAppBarScrollBehavior =
        remember(state, canScroll) { AppBarScrollBehavior(state, false, canScroll) }

    @Composable
    fun pinnedScrollBehavior(state: TopAppBarState = rememberTopAppBarState(), canScroll: () -> Boolean = { true }): TopAppBarScrollBehavior =
        remember(state, canScroll) { AppBarScrollBehavior(state, true, canScroll) }

    @Composable
    fun enterAlwaysScrollBehavior(state: TopAppBarState = rememberTopAppBarState(), canScroll: () -> Boolean = { true }): TopAppBarScrollBehavior =
        remember(state, canScroll) { AppBarScrollBehavior(state, false, canScroll) }
}

@Composable
private fun Slots(kind: String, modifier: Modifier, content: @Composable () -> Unit) {
    UiNode(LayoutPolicy(kind), modifier) { content() }
}

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    content: @Composable (PaddingValues) -> Unit,
) = Slots("Scaffold", modifier) {
    topBar()
    // Content always gets zero padding here, unlike Material3, which passes the space taken by the
    // bars.
    content(PaddingValues(0.dp))
    bottomBar()
    floatingActionButton()
    snackbarHost()
}

/**
 * scrollBehavior is ignored here.
 */
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = Slots("TopAppBar", modifier) {
    navigationIcon()
    title()
    RowScopeInstance.actions()
}

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
) = androidx.compose.ui.window.Dialog(onDismissRequest) {
    Slots("AlertDialog", modifier) {
        icon?.invoke()
        title?.invoke()
        text?.invoke()
        dismissButton?.invoke()
        confirmButton()
    }
}
