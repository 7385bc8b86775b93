package node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration

// Modifier-node helpers CommonUtils' semantics walks call (Compose UI's DelegatableNode.kt).

object DelegatableNodes {
    /** The last node pushed on [stack], taken off it; null when the stack is empty or was never made. */
    @JvmStatic
    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)
}

/** Whether this semantics node merges its descendants' semantics into its own. */
fun SemanticsModifierNode.mergesDescendants(): Boolean = shouldMergeDescendantSemantics

/** The node's own semantics configuration (the stand-in does not merge children into it). */
fun LayoutNode.collapsedSemantics(): SemanticsConfiguration? = config
