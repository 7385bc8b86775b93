// Stand-in for Compose UI graphics (androidx.compose.ui.graphics): Color as an ARGB value,
// Shape and the shapes the files name; nothing is drawn.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    val alpha: Float get() = ((value ushr 24) and 0xff) / 255f
    val red: Float get() = ((value ushr 16) and 0xff) / 255f
    val green: Float get() = ((value ushr 8) and 0xff) / 255f
    val blue: Float get() = (value and 0xff) / 255f
    fun copy(alpha: Float = this.alpha): Color =
        Color((Math.round(alpha * 255).toLong() shl 24) or (value and 0xffffff))
    override fun toString() = if (this == Unspecified) "Color.Unspecified" else "Color(#%08X)".format(value and 0xffffffffL)

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Gray = Color(0xFF888888)
        val Transparent = Color(0x00000000)
        /** No colour given: the composable uses its default. */
        val Unspecified = Color(0x10L)
    }
}

fun Color(color: Int): Color = Color(color.toLong() and 0xffffffffL)

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color =
    Color((Math.round(alpha * 255).toLong() shl 24) or (Math.round(red * 255).toLong() shl 16) or
        (Math.round(green * 255).toLong() shl 8) or Math.round(blue * 255).toLong())

fun Color.toArgb(): Int = value.toInt()

val Color.isSpecified: Boolean get() = this != Color.Unspecified

interface Shape

object RectangleShape : Shape

/** A brush paints with one colour in the stand-in. */
open class Brush(val color: Color)

class SolidColor(val value: Color) : Brush(value)
