package app.font.scale

/** Converts font sizes between SP and DP for one font scale. */
interface FontScaleInterpolator {
    fun convertSpToDp(value: Float): Float

    fun convertDpToSp(value: Float): Float
}
