package app.ui.text

import draw.EncounteredEntry
import drawing.DrawContext
import geometry.Size
import node.DrawScope
import unit.LayoutDirection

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
                // This registers a draw pass with the same parameters, and the drawing itself
                // happens in the other branch.
                return cacheScope.onDrawContent(EdgeGradientDrawer(startPadding, endPadding, drawDivider, dividerThickness, dividerColor, dividerAlpha, 1))
            }
            else -> {
                val drawScope = obj as DrawScope
                val layoutDirection: LayoutDirection = drawScope.layoutDirection
                val drawContext = drawScope.drawContext
                // Start and end of the line swap sides for right-to-left layouts.
                val (start, end) = when (layoutDirection.ordinal) {
                    // Left-to-right example: width 360 px with 16 px paddings gives start 16 and
                    // end 344.
                    0 -> Pair(drawScope.toPx(startPadding), Size.widthOf(drawContext.size()) - drawScope.toPx(endPadding))
                    1 -> Pair(Size.widthOf(drawContext.size()) - drawScope.toPx(endPadding), drawScope.toPx(startPadding))
                    else -> throw NoWhenBranchMatchedException()
                }
                // Content is drawn first so the divider is painted on top of it.
                drawScope.drawContent()
                if (drawDivider) {
                    val strokeWidth = drawScope.toPx(dividerThickness)
                    val height = Size.heightOf(drawContext.size())
                    // The stroke is centred on its line, so moving it up half the thickness keeps
                    // it inside the bottom edge. For example, height 100 and thickness 4 give y =
                    // 98.
                    val halfThickness = drawScope.toPx(dividerThickness) / 2f
                    val lineStart = com.bumptech.glide.d_2.i(start, height - halfThickness)
                    val lineEnd = com.bumptech.glide.d_2.i(end, Size.heightOf(drawContext.size()) - drawScope.toPx(dividerThickness) / 2f)
                    DrawContext.strokeLine(drawScope, dividerColor, lineStart, lineEnd, strokeWidth, dividerAlpha, 432)
                }
                return Unit
            }
        }
    }
}
