// Stand-in for Compose UI's ContentDrawScope and DrawContext (androidx.compose.ui.graphics.drawscope):
// a draw scope that can draw the element's own content first; the draw context carries the size.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Size

interface ContentDrawScope : DrawScope {
    fun drawContent()
}

interface DrawContext {
    val size: Size
}
