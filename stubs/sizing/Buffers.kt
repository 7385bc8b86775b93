// Stand-in for the image loader's size check (Glide, served only as an AAR) that app.ui.state.Size
// calls: a dimension is valid when positive or the "original size" marker.
package sizing

object Buffers {
    /** Marker for "use the source's own size". */
    const val SIZE_ORIGINAL = Int.MIN_VALUE

    @JvmStatic
    fun isValidSize(size: Int): Boolean = size > 0 || size == SIZE_ORIGINAL
}
