// Stand-in for Compose UI's units (androidx.compose.ui.unit): Dp, TextUnit, Density,
// LayoutDirection; the stand-in keeps the numbers only, it does not measure.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    override fun toString() = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"

    companion object {
        val Hairline = Dp(0f)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
        val Unspecified = Dp(Float.NaN)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

/** A size in sp (or em); the stand-in keeps the number and its unit. */
data class TextUnit(val value: Float, val isSp: Boolean = true) {
    companion object {
        val Unspecified = TextUnit(Float.NaN)
    }
}

val Int.sp: TextUnit get() = TextUnit(toFloat())
val Float.sp: TextUnit get() = TextUnit(this)
val Double.sp: TextUnit get() = TextUnit(toFloat())

enum class LayoutDirection { Ltr, Rtl }

interface Density {
    val density: Float
    val fontScale: Float
    fun Dp.toPx(): Float = value * density
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}

/** A size in whole pixels. */
data class IntSize(val width: Int, val height: Int) {
    companion object { val Zero = IntSize(0, 0) }
}

/** A rectangle in whole pixels. */
data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val width: Int get() = right - left
    val height: Int get() = bottom - top
    companion object { val Zero = IntRect(0, 0, 0, 0) }
}

/** Size limits a layout is measured with. */
data class Constraints(val minWidth: Int = 0, val maxWidth: Int = Infinity, val minHeight: Int = 0, val maxHeight: Int = Infinity) {
    fun constrainWidth(width: Int) = width.coerceIn(minWidth, maxWidth)
    fun constrainHeight(height: Int) = height.coerceIn(minHeight, maxHeight)
    fun offset(horizontal: Int = 0, vertical: Int = 0) = Constraints(
        (minWidth + horizontal).coerceAtLeast(0), if (maxWidth == Infinity) Infinity else (maxWidth + horizontal).coerceAtLeast(0),
        (minHeight + vertical).coerceAtLeast(0), if (maxHeight == Infinity) Infinity else (maxHeight + vertical).coerceAtLeast(0),
    )

    companion object { const val Infinity = Int.MAX_VALUE }
}
