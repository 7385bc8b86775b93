package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draw calls in compiled form, with the colour as a packed long. */
object DrawContext {
    /**
     * A line from [start] to [end] of [strokeWidth] px in [color] at [alpha]; [mask] is the compiled
     * defaults mask, whose bit 64 leaves alpha at drawLine's default.
     */
    @JvmStatic
    fun strokeLine(scope: DrawScope, color: Long, start: Offset, end: Offset, strokeWidth: Float, alpha: Float, mask: Int) =
        scope.drawLine(Color(color), start, end, strokeWidth, if (mask and 64 != 0) 1f else alpha)
}
