// Stand-in for Compose UI's ImageVector (androidx.compose.ui.graphics.vector) and its painter.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.painter.Painter

/**
 * Holds only a name and resource id; Compose's ImageVector also holds its size and paths.
 */
class ImageVector(val name: String, val resourceId: Int = 0)

class VectorPainter(val image: ImageVector) : Painter() {
    override val resourceId: Int get() = image.resourceId
    override fun equals(other: Any?) = other is VectorPainter && other.image == image
    override fun hashCode() = image.hashCode()
}
