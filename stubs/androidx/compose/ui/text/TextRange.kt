// Stand-in for Compose UI's TextRange (androidx.compose.ui.text): a selection or composition as
// start/end offsets.
package androidx.compose.ui.text

data class TextRange(val start: Int, val end: Int) {
    constructor(index: Int) : this(index, index)
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
    val length: Int get() = max - min

    companion object { val Zero = TextRange(0, 0) }
}

/** This range with both ends kept within [minimumValue]..[maximumValue]. */
fun TextRange.constrain(minimumValue: Int, maximumValue: Int): TextRange =
    TextRange(start.coerceIn(minimumValue, maximumValue), end.coerceIn(minimumValue, maximumValue))
