/*
 * Keeps either a suspending scroll function or a text layout in the untyped layout field.
 * accumulate needs the first constructor and measureOffset the second; calling the other one fails
 * its cast with ClassCastException.
 */
package app.scroll.capture

import androidx.compose.ui.text.android.TextLayout as TextLayoutSource
import androidx.compose.ui.text.android.getLineForOffset

class TextOffsetCache {
    var cachedKey: Int
    var cachedOffset: Float = 0f
    val layout: Any

    constructor(cachedKey: Int, scrollBy: suspend (Float) -> Float) {
        this.cachedKey = cachedKey
        layout = scrollBy
    }

    constructor(layout: TextLayoutSource) {
        this.layout = layout
        // A key of -1 never matches the key of a non-negative cursor, so the first lookup always
        // measures.
        cachedKey = -1
    }

    suspend fun accumulate(size: Float) {
        @Suppress("UNCHECKED_CAST")
        val next = (layout as suspend (Float) -> Float)(size)
        // The offset grows by the amount the scroll function returns, not by the size requested.
        cachedOffset += next
    }

    fun measureOffset(
        cursor: Int,
        prefer: Boolean,
        measure: Boolean,
        line: Boolean,
    ): Float {
        val textLayout = layout as TextLayoutSource
        val atLineEdge = if (prefer) {
            val lineIndex = textLayout.layout.getLineForOffset(cursor, prefer)
            val lineStart = textLayout.layout.getLineStart(lineIndex)
            val lineEnd = textLayout.getLineEnd(lineIndex)
            cursor == lineStart || cursor == lineEnd
        } else {
            false
        }
        // Four slots per offset: which position kind is measured, and whether the offset sits on a line edge.
        val cacheKey = when {
            // Example: cursor 5 on a line edge gives key 20 when measuring primary and 22 for
            // secondary; off the edge it gives 21 or 23.
            line -> cursor * 4 + (if (atLineEdge) 0 else 1)
            else -> cursor * 4 + (if (atLineEdge) 2 else 3)
        }
        if (cachedKey != cacheKey) {
            val value = if (line) {
                textLayout.getPrimaryHorizontal(cursor, prefer)
            } else {
                textLayout.getSecondaryHorizontal(cursor, prefer)
            }
            // When measure is false, the value is returned but the cached key and offset stay as
            // they were.
            if (measure) {
                cachedKey = cacheKey
                cachedOffset = value
            }
            return value
        }
        return cachedOffset
    }
}
