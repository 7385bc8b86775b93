// Stand-in for Compose UI geometry's Rect (androidx.compose.ui.geometry): a rectangle in pixels,
// as the coach-mark tour keeps its targets' bounds.
package androidx.compose.ui.geometry

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    constructor(offset: Offset, size: Size) : this(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
    val topLeft: Offset get() = Offset(left, top)
    val bottomRight: Offset get() = Offset(right, bottom)
    val size: Size get() = Size(width, height)
    val isEmpty: Boolean get() = left >= right || top >= bottom
    fun translate(offset: Offset) = Rect(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)
    fun intersect(other: Rect) = Rect(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))

    companion object {
        val Zero = Rect(0f, 0f, 0f, 0f)
    }
}
