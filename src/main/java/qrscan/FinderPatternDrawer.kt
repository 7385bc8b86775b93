/*
 * Draws corner brackets in the given color with a 3 dp stroke. All coordinates come from the
 * canvas's shorter side, so the brackets frame a square at the top-left. Each corner gets one
 * horizontal and one vertical line.
 */
package qrscan

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import drawing.DrawContext.strokeLine as drawLine

// Draws an L-shaped bracket in each of the four corners of the canvas.
class FinderPatternDrawer(private val color: Long) : (DrawScope) -> Unit {
    override fun invoke(drawContext: DrawScope) {
        // Stroke width in pixels; at density 2 this is 6 px.
        val length = drawContext.run { 3.dp.toPx() }
        // On a 600 by 400 canvas this is 400, so the brackets frame a 400 by 400 square.
        val min = drawContext.size.minDimension
        // Half the stroke moves lines along an edge inward, so the whole stroke stays inside the
        // canvas instead of half being clipped.
        val offset = length / 2
        // Each arm is one sixth of the side; a 600 px side gives 100 px arms.
        val armLength = min * 0.16666667f
        // Top left
        drawLine(
            drawContext,
            color,
            Offset(0.0f, offset),
            Offset(armLength, offset),
            length,
            0.0f,
            496
        )
        drawLine(
            drawContext,
            color,
            Offset(offset, offset),
            Offset(offset, armLength),
            length,
            0.0f,
            496
        )
        val farArmStart = min - armLength
        // Center line for strokes along the right and bottom edges.
        val farEdge = min - offset
        // Top right
        drawLine(
            drawContext,
            color,
            Offset(farArmStart, offset),
            Offset(farEdge, offset),
            length,
            0.0f,
            496
        )
        drawLine(
            drawContext,
            color,
            Offset(farEdge, 0.0f),
            Offset(farEdge, armLength),
            length,
            0.0f,
            496
        )
        // Bottom right
        drawLine(
            drawContext,
            color,
            Offset(farEdge, min),
            Offset(farEdge, farArmStart),
            length,
            0.0f,
            496
        )
        drawLine(
            drawContext,
            color,
            Offset(farEdge, farEdge),
            Offset(farArmStart, farEdge),
            length,
            0.0f,
            496
        )
        // Bottom left
        drawLine(
            drawContext,
            color,
            Offset(offset, min),
            Offset(offset, farArmStart),
            length,
            0.0f,
            496
        )
        drawLine(
            drawContext,
            color,
            Offset(0.0f, farEdge),
            Offset(armLength, farEdge),
            length,
            0.0f,
            496
        )
    }
}
