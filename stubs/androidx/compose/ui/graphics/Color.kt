// Stand-in for Compose UI graphics (androidx.compose.ui.graphics): Color as a packed value,
// Shape and the shapes the files name; nothing is drawn.
package androidx.compose.ui.graphics

/**
 * A colour in Compose's packed long form, the one graphics.color.ColorKt writes: an sRGB colour
 * keeps its 0xAARRGGBB in the high 32 bits (space id 0 below). The constructor takes the packed
 * value as it is (compiled code passes colours that way); [Color] of a Long or Int packs an ARGB.
 */
@JvmInline
value class Color(val value: Long) {
    private val argb: Long get() = (value ushr 32) and 0xffffffffL
    val alpha: Float get() = ((argb ushr 24) and 0xff) / 255f
    val red: Float get() = ((argb ushr 16) and 0xff) / 255f
    val green: Float get() = ((argb ushr 8) and 0xff) / 255f
    val blue: Float get() = (argb and 0xff) / 255f
    fun copy(alpha: Float = this.alpha): Color =
        Color(((Math.round(alpha * 255).toLong() shl 24) or (argb and 0xffffff)) shl 32)
    override fun toString() = if (this == Unspecified) "Color.Unspecified" else "Color(#%08X)".format(argb)

    companion object {
        val Black = Color(0xFF000000.toInt())
        val White = Color(0xFFFFFFFF.toInt())
        val Red = Color(0xFFFF0000.toInt())
        val Green = Color(0xFF00FF00.toInt())
        val Blue = Color(0xFF0000FF.toInt())
        val Gray = Color(0xFF888888.toInt())
        val Transparent = Color(0x00000000)
        /** No colour given: the composable uses its default. */
        val Unspecified = Color(0x10L)
    }
}

/** An 0xAARRGGBB int as a colour. */
fun Color(color: Int): Color = Color((color.toLong() and 0xffffffffL) shl 32)

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color =
    Color(((Math.round(alpha * 255) shl 24) or (Math.round(red * 255) shl 16) or
        (Math.round(green * 255) shl 8) or Math.round(blue * 255)))

fun Color.toArgb(): Int = (value ushr 32).toInt()

val Color.isSpecified: Boolean get() = this != Color.Unspecified

interface Shape

object RectangleShape : Shape

/** A brush paints with one colour in the stand-in. */
open class Brush(val color: Color)

class SolidColor(val value: Color) : Brush(value)
