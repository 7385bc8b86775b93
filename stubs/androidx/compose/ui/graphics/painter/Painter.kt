// Stand-in for Compose UI's Painter (androidx.compose.ui.graphics.painter): what an Icon or
// Image shows, named by its drawable resource or vector.
package androidx.compose.ui.graphics.painter

abstract class Painter {
    /** The drawable resource id this painter was loaded from, 0 when none. */
    open val resourceId: Int get() = 0
}

class ResourcePainter(override val resourceId: Int) : Painter() {
    override fun equals(other: Any?) = other is ResourcePainter && other.resourceId == resourceId
    override fun hashCode() = resourceId
    override fun toString() = "ResourcePainter(0x%08x)".format(resourceId)
}
