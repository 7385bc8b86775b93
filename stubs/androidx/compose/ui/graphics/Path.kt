// Stand-in for Compose UI graphics paths (androidx.compose.ui.graphics): Path over
// android.graphics.Path (the platform class under Robolectric).
package androidx.compose.ui.graphics

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect

interface Path {
    enum class Direction { CounterClockwise, Clockwise }

    var fillType: PathFillType
    val isEmpty: Boolean
    fun addRect(rect: Rect, direction: Direction = Direction.CounterClockwise)
    fun addRoundRect(roundRect: RoundRect, direction: Direction = Direction.CounterClockwise)
    fun addOval(oval: Rect, direction: Direction = Direction.CounterClockwise)
    fun moveTo(x: Float, y: Float)
    fun lineTo(x: Float, y: Float)
    fun close()
    fun reset()
}

enum class PathFillType { NonZero, EvenOdd }

fun Path(): Path = AndroidPath()

class AndroidPath(val internalPath: android.graphics.Path = android.graphics.Path()) : Path {
    private val rectF = RectF()

    private fun Path.Direction.platform() =
        if (this == Path.Direction.Clockwise) android.graphics.Path.Direction.CW else android.graphics.Path.Direction.CCW

    override var fillType: PathFillType
        get() = if (internalPath.fillType == android.graphics.Path.FillType.EVEN_ODD) PathFillType.EvenOdd else PathFillType.NonZero
        set(value) {
            internalPath.fillType = if (value == PathFillType.EvenOdd) android.graphics.Path.FillType.EVEN_ODD else android.graphics.Path.FillType.WINDING
        }
    override val isEmpty: Boolean get() = internalPath.isEmpty

    override fun addRect(rect: Rect, direction: Path.Direction) {
        // Bounds are not checked here; Compose's AndroidPath throws when any side of the rectangle
        // is NaN.
        rectF.set(rect.left, rect.top, rect.right, rect.bottom)
        internalPath.addRect(rectF, direction.platform())
    }

    override fun addRoundRect(roundRect: RoundRect, direction: Path.Direction) {
        rectF.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom)
        val radii = floatArrayOf(
            roundRect.topLeftCornerRadius.x, roundRect.topLeftCornerRadius.y,
            roundRect.topRightCornerRadius.x, roundRect.topRightCornerRadius.y,
            roundRect.bottomRightCornerRadius.x, roundRect.bottomRightCornerRadius.y,
            roundRect.bottomLeftCornerRadius.x, roundRect.bottomLeftCornerRadius.y,
        )
        internalPath.addRoundRect(rectF, radii, direction.platform())
    }

    override fun addOval(oval: Rect, direction: Path.Direction) {
        rectF.set(oval.left, oval.top, oval.right, oval.bottom)
        internalPath.addOval(rectF, direction.platform())
    }

    override fun moveTo(x: Float, y: Float) = internalPath.moveTo(x, y)
    override fun lineTo(x: Float, y: Float) = internalPath.lineTo(x, y)
    override fun close() = internalPath.close()
    override fun reset() = internalPath.reset()
}
