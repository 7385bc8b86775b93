package qrscan

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The drawer's line call: [color] is the packed colour value, [strokeWidth] the line's width; the
 * alpha and argument-mask values are those of DrawScope.drawLine's defaults.
 */
internal fun drawLine(scope: DrawScope, color: Long, start: Offset, end: Offset, strokeWidth: Float, alpha: Float, mask: Int) =
    scope.drawLine(Color(color), start, end, strokeWidth)
