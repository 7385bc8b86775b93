// Stand-in for Compose foundation basics (androidx.compose.foundation): background, border,
// clickable/toggleable (the press callbacks the stand-in's nodes expose), scroll state and Image.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.gestures.ScrollableState

/** Background colour and shape of a node. */
data class BackgroundElement(val color: Color, val shape: Shape) : Modifier.Element

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = then(BackgroundElement(color, shape))

/**
 * The brush is reduced to its color and alpha is ignored, while the library paints the brush
 * itself at that alpha.
 */
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier = then(BackgroundElement(brush.color, shape))

data class BorderElement(val width: Dp, val color: Color, val shape: Shape) : Modifier.Element

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = then(BorderElement(width, color, shape))

/** A node that reacts to a press: gives it the OnClick action (and Disabled when not enabled). */
class ClickableElement(
    val enabled: Boolean,
    val onClickLabel: String?,
    val role: Role?,
    val onClick: () -> Unit,
    val onLongClick: (() -> Unit)? = null,
) : SemanticsModifier {
    override fun applySemantics(receiver: SemanticsConfiguration) {
        receiver[SemanticsActions.OnClick] = AccessibilityAction(onClickLabel) { onClick(); true }
        onLongClick?.let { long -> receiver[SemanticsActions.OnLongClick] = AccessibilityAction(null) { long(); true } }
        role?.let { receiver[SemanticsProperties.Role] = it }
        if (!enabled) receiver[SemanticsProperties.Disabled] = Unit
    }
}

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit): Modifier =
    then(ClickableElement(enabled, onClickLabel, role, onClick))

fun Modifier.clickable(
    interactionSource: Any?,
    indication: Any?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableElement(enabled, onClickLabel, role, onClick))

/** A node with an on/off state: pressing it hands the other state to [onValueChange]. */
class ToggleableElement(
    val value: Boolean,
    val enabled: Boolean,
    val role: Role?,
    val onValueChange: ((Boolean) -> Unit)?,
) : SemanticsModifier {
    override fun applySemantics(receiver: SemanticsConfiguration) {
        receiver[SemanticsProperties.ToggleableState] = value
        role?.let { receiver[SemanticsProperties.Role] = it }
        onValueChange?.let { change -> receiver[SemanticsActions.OnClick] = AccessibilityAction(null) { change(!value); true } }
        if (!enabled) receiver[SemanticsProperties.Disabled] = Unit
    }
}

fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: Role? = null, onValueChange: (Boolean) -> Unit): Modifier =
    then(ToggleableElement(value, enabled, role, onValueChange))

/** Scroll position of a scrollable column or row; the stand-in keeps the value only. */
@Stable
class ScrollState(initial: Int) : ScrollableState {
    var value: Int by mutableIntStateOf(initial)
        private set
    var maxValue: Int by mutableIntStateOf(0)
        internal set
    override val canScrollForward: Boolean get() = value < maxValue
    override val canScrollBackward: Boolean get() = value > 0
    override val isScrollInProgress: Boolean get() = false
    override fun dispatchRawDelta(delta: Float): Float {
        // The fraction of each delta is dropped. At value 10 with maxValue 100, a delta of 2.7
        // moves to 12 and returns 2.0, and a delta of 0.6 moves nothing. The library carries the
        // fraction over to later deltas.
        val target = (value + delta.toInt()).coerceIn(0, maxValue)
        val consumed = target - value
        value = target
        return consumed.toFloat()
    }
    suspend fun scrollTo(value: Int): Float = dispatchRawDelta((value - this.value).toFloat())
    // This jumps at once, the same as scrollTo, while the library animates the scroll over frames.
    suspend fun animateScrollTo(value: Int): Float = scrollTo(value)
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

data class ScrollElement(val state: ScrollState, val vertical: Boolean, val enabled: Boolean) : Modifier.Element

/**
 * flingBehavior and reverseScrolling are ignored, while the library uses them for flings and to
 * reverse the scroll direction.
 */
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    then(ScrollElement(state, true, enabled))

/** An image node: its painter and description. */
class ImageElement(val painter: Painter, val contentDescription: String?) : SemanticsModifier {
    override fun applySemantics(receiver: SemanticsConfiguration) {
        contentDescription?.let { receiver[SemanticsProperties.ContentDescription] = listOf(it) }
        receiver[SemanticsProperties.Role] = Role.Image
    }
}

@Composable
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) {
    emitNode(currentComposer, LayoutPolicy("Image"), modifier.then(ImageElement(painter, contentDescription)))
}
