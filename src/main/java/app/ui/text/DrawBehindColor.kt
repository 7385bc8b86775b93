package app.ui.text

import appbar.ScrollBehavior
import drawing.DrawContext
import graphics.color.ColorKt
import support.ColorUtils

class DrawBehindColor(
    val scrollBehavior: ScrollBehavior,
    val startColor: Long,
    val endColor: Long
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val drawContext = obj as DrawContext
        val behavior = scrollBehavior
        // The behavior picks the fraction source, and both fractions come from the same scroll
        // state.
        val scrollFraction = if (behavior.usesOverlappedFraction()) behavior.scrollState().overlappedFraction() else behavior.scrollState().collapsedFraction()
        // The easing curve reshapes the fraction before blending, so the color need not follow
        // scroll linearly.
        val fraction = ColorUtils.FRACTION_EASING.transform(scrollFraction)
        // Fills the whole area with the color blended between start and end by the scroll fraction.
        DrawContext.fillRect(drawContext, ColorKt.lerpColor(startColor, endColor, fraction), 0L, 0.0f, null, 126)
        return Unit
    }
}
