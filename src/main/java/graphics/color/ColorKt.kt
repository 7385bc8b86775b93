package graphics.color

import android.util.Half
import colorspace.ColorSpaceInfo
import colorspace.ColorSpaces
import kotlin.math.roundToLong

/**
 * Packs colours in the long form [Color2] reads: sRGB (space id 0) as 8-bit alpha, red, green and
 * blue in the top 32 bits; any other space as half-float red, green and blue, a 10-bit alpha and
 * the space id in the low six bits.
 */
object ColorKt {
    /** An 0xAARRGGBB value as an sRGB colour. */
    @JvmStatic
    fun fromLong(argb: Long): Long = (argb and 0xffffffffL) shl 32

    /** An 0xAARRGGBB int as an sRGB colour. */
    @JvmStatic
    fun fromInt(argb: Int): Long = fromLong(argb.toLong())

    /** Components from 0 to 1 in [space]; values out of range are clamped. */
    @JvmStatic
    fun fromComponents(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpaceInfo): Long {
        val a = alpha.coerceIn(0f, 1f)
        if (space.id == ColorSpaces.SRGB.id) {
            fun byte(value: Float) = (value.coerceIn(0f, 1f) * 255f).roundToLong()
            return fromLong((byte(a) shl 24) or (byte(red) shl 16) or (byte(green) shl 8) or byte(blue))
        }
        fun half(value: Float) = Half.toHalf(value).toLong() and 0xffff
        return (half(red) shl 48) or (half(green) shl 32) or (half(blue) shl 16) or
            ((a * 1023f).roundToLong() shl 6) or (space.id.toLong() and 63)
    }

    /** The colour [fraction] of the way from [start] to [stop], component by component in sRGB. */
    @JvmStatic
    fun lerpColor(start: Long, stop: Long, fraction: Float): Long {
        val from = Color2.convertTo(start, ColorSpaces.SRGB)
        val to = Color2.convertTo(stop, ColorSpaces.SRGB)
        fun mix(a: Float, b: Float) = a + (b - a) * fraction
        return fromComponents(
            mix(Color2.getRed(from), Color2.getRed(to)),
            mix(Color2.getGreen(from), Color2.getGreen(to)),
            mix(Color2.getBlue(from), Color2.getBlue(to)),
            mix(Color2.getAlpha(from), Color2.getAlpha(to)),
            ColorSpaces.SRGB,
        )
    }
}
