// Stand-in for Compose UI's Layout helpers (androidx.compose.ui.text.android.LayoutCompat): the line
// of an offset, where "upstream" puts an offset at a wrapped line start on the line before.
package androidx.compose.ui.text.android

import android.text.Layout

fun Layout.getLineForOffset(offset: Int, upstream: Boolean): Int {
    val line = getLineForOffset(offset)
    return if (upstream && line > 0 && offset == getLineStart(line)) line - 1 else line
}
