// Stand-in for Compose UI's DrawScope (androidx.compose.ui.graphics.drawscope): the stand-in has
// no canvas; draw calls are recorded as lines of text (tests may read them).
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface DrawScope : Density {
    val size: Size
    val center: Offset get() = Offset(size.width / 2, size.height / 2)
    val layoutDirection: LayoutDirection
    /**
     * Each read builds a new context holding only size; Compose's DrawContext also carries the
     * canvas and transform.
     */
    val drawContext: DrawContext get() = object : DrawContext { override val size: Size get() = this@DrawScope.size }
    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f)
    fun drawPath(path: Path, color: Color, alpha: Float = 1f)
    fun drawCircle(color: Color, radius: Float = size.minDimension / 2, center: Offset = this.center, alpha: Float = 1f)
    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f, alpha: Float = 1f)
}

/** A DrawScope that records what is drawn. */
class RecordingDrawScope(override val size: Size, override val density: Float = 1f) : DrawScope {
    override val fontScale: Float get() = 1f
    override val layoutDirection: LayoutDirection get() = LayoutDirection.Ltr
    val drawn = ArrayList<String>()
    override fun drawRect(color: Color, topLeft: Offset, size: Size, alpha: Float) { drawn.add("rect $topLeft $size $color") }
    override fun drawPath(path: Path, color: Color, alpha: Float) { drawn.add("path $color") }
    override fun drawCircle(color: Color, radius: Float, center: Offset, alpha: Float) { drawn.add("circle $center $radius $color") }
    override fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float, alpha: Float) { drawn.add("line $start $end $color" + if (alpha != 1f) " alpha $alpha" else "") }
}
