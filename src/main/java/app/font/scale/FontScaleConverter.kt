package app.font.scale

import app.math.FontScaleMath

/**
 * A [FontScaleInterpolator] implementation that uses a piecewise linear interpolation scheme to
 * convert between SP and DP.
 *
 * @param fromSpValues Array of floats specifying x-coordinates for piecewise interpolation.
 * @param toDpValues Array of floats specifying corresponding y-values for interpolation.
 */
class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray,
) : FontScaleInterpolator {
    init {
        // Each SP value pairs with the DP value at the same index, so the arrays must match in
        // length and hold at least one point.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    /**
     * Uses the same tables with their roles swapped, which inverts the SP to DP mapping.
     */
    override fun convertDpToSp(value: Float): Float =
        FontScaleMath.interpolate(value, toDpValues, fromSpValues)

    override fun convertSpToDp(value: Float): Float =
        FontScaleMath.interpolate(value, fromSpValues, toDpValues)

    /**
     * Arrays compare by reference by default, so content comparison is needed for converters with
     * equal tables to be equal. hashCode uses content hashes to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) &&
            toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int =
        31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()

    override fun toString(): String =
        "FontScaleConverter{fromSpValues=" + fromSpValues.contentToString() +
            ", toDpValues=" + toDpValues.contentToString() + "}"
}
