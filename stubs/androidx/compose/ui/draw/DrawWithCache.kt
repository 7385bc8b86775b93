// Stand-in for Compose UI's draw-with-cache scope (androidx.compose.ui.draw): a cache block gives
// back the content block it registered (there is no draw pass here, so it runs only when a caller
// draws by hand).
package androidx.compose.ui.draw

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density

class DrawResult(val block: ContentDrawScope.() -> Unit)

class CacheDrawScope(val size: Size, override val density: Float = 1f, override val fontScale: Float = 1f) : Density {
    fun onDrawWithContent(block: ContentDrawScope.() -> Unit): DrawResult = DrawResult(block)
}
