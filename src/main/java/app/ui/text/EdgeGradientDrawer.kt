/*
 * Draws a node's content and then, when enabled, a divider along its bottom edge, inset by start
 * and end paddings. The variant picks one of two roles: 0 takes the cache draw scope and registers
 * a copy of itself with variant 1 as the draw-with-content block, and any other variant does the
 * drawing.
 */
package app.ui.text

import androidx.compose.ui.draw.CacheDrawScope as EncounteredEntry
import drawing.DrawContext
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as DrawScope
import androidx.compose.ui.unit.LayoutDirection

class EdgeGradientDrawer(
    val startPadding: Float,
    val endPadding: Float,
    val drawDivider: Boolean,
    val dividerThickness: Float,
    val dividerColor: Long,
    val dividerAlpha: Float,
    val variant: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (variant) {
            0 -> {
                val cacheScope = obj as EncounteredEntry
                return cacheScope.onDrawWithContent(EdgeGradientDrawer(startPadding, endPadding, drawDivider, dividerThickness, dividerColor, dividerAlpha, 1) as DrawScope.() -> Unit)
            }
            else -> {
                val drawScope = obj as DrawScope
                val layoutDirection: LayoutDirection = drawScope.layoutDirection
                val drawContext = drawScope.drawContext
                // Start and end of the line swap sides for right-to-left layouts.
                val (start, end) = when (layoutDirection.ordinal) {
                    // Left-to-right example: width 300, start 16 and end 8 give a line from 16 to
                    // 292; right-to-left gives a line from 284 to 8.
                    0 -> Pair(drawScope.toPx(startPadding), drawContext.size.width - drawScope.toPx(endPadding))
                    1 -> Pair(drawContext.size.width - drawScope.toPx(startPadding), drawScope.toPx(endPadding))
                    else -> throw NoWhenBranchMatchedException()
                }
                // Content is drawn first so that the divider lies on top of it.
                drawScope.drawContent()
                if (drawDivider) {
                    val strokeWidth = drawScope.toPx(dividerThickness)
                    val height = drawContext.size.height
                    val halfThickness = drawScope.toPx(dividerThickness) / 2f
                    // The line sits half its thickness above the bottom so the stroke stays inside
                    // the bounds: height 100 and thickness 4 put it at y 98, covering 96 to 100.
                    val lineStart = Offset(start, height - halfThickness)
                    val lineEnd = Offset(end, drawContext.size.height - drawScope.toPx(dividerThickness) / 2f)
                    DrawContext.strokeLine(drawScope, dividerColor, lineStart, lineEnd, strokeWidth, dividerAlpha, 432)
                }
                return Unit
            }
        }
    }
}
