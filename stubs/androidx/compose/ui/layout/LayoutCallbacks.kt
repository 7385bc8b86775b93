// Stand-in for Compose UI layout callbacks (androidx.compose.ui.layout): the stand-in does not
// measure or place, so size and position callbacks are recorded on the node and not called.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/** Where a node was placed; the stand-in has no layout pass, so nodes report zero sizes. */
interface LayoutCoordinates {
    val size: IntSize
    val isAttached: Boolean
    val parentLayoutCoordinates: LayoutCoordinates?
}

class SizeChangedElement(val onSizeChanged: (IntSize) -> Unit) : Modifier.Element

class PositionedElement(val onGloballyPositioned: (LayoutCoordinates) -> Unit) : Modifier.Element

fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier = then(SizeChangedElement(onSizeChanged))

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier = then(PositionedElement(onGloballyPositioned))
