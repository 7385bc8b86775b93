// Stand-in for Compose foundation's text Selection (androidx.compose.foundation.text.selection):
// the selected range of a selectable text, as offsets into it.
package androidx.compose.foundation.text.selection

data class Selection(val start: Int, val end: Int)
