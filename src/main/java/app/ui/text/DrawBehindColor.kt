/*
 * Paints a background whose color follows how far a top app bar has scrolled, blending between two
 * packed color values.
 */
package app.ui.text

import androidx.compose.material3.TopAppBarScrollBehavior as ScrollBehavior
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawContext
import graphics.color.ColorKt
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.ui.graphics.Color

class DrawBehindColor(
    val scrollBehavior: ScrollBehavior,
    val startColor: Long,
    val endColor: Long
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val drawContext = obj as DrawContext
        val behavior = scrollBehavior
        // For a pinned bar the overlap fraction drives the color, otherwise the collapse fraction;
        // at 0 the fill is startColor and at 1 it is endColor.
        val scrollFraction = if (behavior.isPinned) behavior.state.overlappedFraction else behavior.state.collapsedFraction
        val fraction = FastOutLinearInEasing.transform(scrollFraction)
        // Fills the whole area with the color blended between start and end by the scroll fraction.
        drawContext.drawRect(Color(ColorKt.lerpColor(startColor, endColor, fraction)))
        return Unit
    }
}
