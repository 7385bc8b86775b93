// Stand-in for Compose UI's TextLayout (androidx.compose.ui.text.android): the wrapper over an
// android.text.Layout that text measurement reads caret positions from.
package androidx.compose.ui.text.android

import android.text.Layout

class TextLayout(val layout: Layout) {
    fun getLineEnd(lineIndex: Int): Int = layout.getLineEnd(lineIndex)

    /** Caret position of [offset]; upstream at a wrapped line start means the end of the line before. */
    fun getPrimaryHorizontal(offset: Int, upstream: Boolean = false): Float =
        lineEndEdge(offset, upstream) ?: layout.getPrimaryHorizontal(offset)

    fun getSecondaryHorizontal(offset: Int, upstream: Boolean = false): Float =
        lineEndEdge(offset, upstream) ?: layout.getSecondaryHorizontal(offset)

    private fun lineEndEdge(offset: Int, upstream: Boolean): Float? {
        val line = layout.getLineForOffset(offset, upstream)
        if (line == layout.getLineForOffset(offset)) return null
        return if (layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT) layout.getLineRight(line) else layout.getLineLeft(line)
    }
}
