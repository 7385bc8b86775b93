package textstyle

import androidx.compose.ui.text.TextRange

/** The ends of a text range in order (TextRange.min / max). */
object TextRanges {
    @JvmStatic fun min(range: TextRange): Int = range.min

    @JvmStatic fun max(range: TextRange): Int = range.max
}
