// Stand-in for Compose UI's SemanticsNode (androidx.compose.ui.semantics): a node of the semantics
// tree. The stand-in builds no semantics tree, so only the type is needed.
package androidx.compose.ui.semantics

class SemanticsNode @JvmOverloads constructor(
    val outerSemanticsNode: androidx.compose.ui.Modifier.Node? = null,
    val mergingEnabled: Boolean = false,
    val layoutNode: androidx.compose.ui.node.LayoutNode? = null,
    val unmergedConfig: SemanticsConfiguration? = null,
)
