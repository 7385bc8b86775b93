package app.math

import kotlin.math.abs
import kotlin.math.sign

/** Piecewise linear lookup used by the non-linear font scaling tables. */
object FontScaleMath {
    /**
     * Maps [value] through the table ([from] ascending, [to] its images): exact points map
     * directly, values between points interpolate, values below the first point interpolate from
     * zero and values past the last point keep the last point's ratio. The sign is kept.
     */
    @JvmStatic
    fun interpolate(value: Float, from: FloatArray, to: FloatArray): Float {
        val absValue = abs(value)
        val sign = sign(value)
        val index = from.binarySearch(absValue)
        if (index >= 0) return sign * to[index]
        val lower = -(index + 1) - 1
        if (lower >= from.size - 1) {
            val lastX = from.last()
            if (lastX == 0f) return 0f
            return value * (to.last() / lastX)
        }
        val startX = if (lower == -1) 0f else from[lower]
        val startY = if (lower == -1) 0f else to[lower]
        val endX = from[lower + 1]
        val endY = to[lower + 1]
        val fraction = ((absValue - startX) / (endX - startX)).coerceIn(0f, 1f)
        return sign * (startY + (endY - startY) * fraction)
    }
}
