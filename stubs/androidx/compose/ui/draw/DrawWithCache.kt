// Stand-in for Compose UI's drawWithCache (androidx.compose.ui.draw): the cache block runs once
// per draw (there is no draw pass here, so only when a caller draws by hand) and gives back the
// content block it registered.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density

class DrawResult(val block: ContentDrawScope.() -> Unit)

class CacheDrawScope(val size: Size, override val density: Float = 1f, override val fontScale: Float = 1f) : Density {
    fun onDrawWithContent(block: ContentDrawScope.() -> Unit): DrawResult = DrawResult(block)
}

class DrawWithCacheElement(val onBuildDrawCache: CacheDrawScope.() -> DrawResult) : Modifier.Element

fun Modifier.drawWithCache(onBuildDrawCache: CacheDrawScope.() -> DrawResult): Modifier = then(DrawWithCacheElement(onBuildDrawCache))
