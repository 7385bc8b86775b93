package y7

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws the spotlight's scrim: the whole area in [scrimColor] (packed) except the [spotlight] cut-out. */
class a_2(private val spotlight: AndroidPath, private val scrimColor: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val scrim = AndroidPath()
        scrim.addRect(Rect(0f, 0f, scope.size.width, scope.size.height))
        scrim.internalPath.addPath(spotlight.internalPath)
        scrim.fillType = PathFillType.EvenOdd
        scope.drawPath(scrim, Color(scrimColor))
    }
}
