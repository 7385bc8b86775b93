// Stand-in for Compose UI's Modifier.Node API (androidx.compose.ui.node): elements that create
// nodes, the node kinds, delegation and composition-local reads. A LayoutNode keeps the nodes of
// its modifier's elements; semantics nodes give it semantics. There is no layout or draw pass, so
// the measure and draw of layout and draw nodes are never called.
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints

interface DelegatableNode {
    val node: Modifier.Node
}

abstract class ModifierNodeElement<N : Modifier.Node> : Modifier.Element {
    abstract fun create(): N
    abstract fun update(node: N)
    abstract override fun equals(other: Any?): Boolean
    abstract override fun hashCode(): Int
}

/** A node that hands work to other nodes it delegates to (the first is [delegate], then each one's child). */
abstract class DelegatingNode : Modifier.Node() {
    var delegate: Modifier.Node? = null
        private set

    fun <T : DelegatableNode> delegate(delegatableNode: T): T {
        val added = delegatableNode.node
        var last = delegate
        if (last == null) delegate = added else {
            while (last!!.child != null) last = last.child
            last.child = added
        }
        kindSet = kindSet or added.kindSet
        return delegatableNode
    }
}

interface SemanticsModifierNode : DelegatableNode {
    val shouldMergeDescendantSemantics: Boolean get() = false
    val shouldClearDescendantSemantics: Boolean get() = false
    fun SemanticsPropertyReceiver.applySemantics()
}

interface LayoutModifierNode : DelegatableNode {
    fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult
}

interface DrawModifierNode : DelegatableNode {
    fun onMeasureResultChanged() {}
}

interface CompositionLocalConsumerModifierNode : DelegatableNode

/** The value of [local] where the node's LayoutNode is composed. */
fun <T> CompositionLocalConsumerModifierNode.currentValueOf(local: CompositionLocal<T>): T {
    val owner = node.layoutNode ?: error("Cannot read CompositionLocal because the Modifier node is not currently attached.")
    return owner.compositionLocalMap[local]
}

/** NodeKind bits of a node (as the real ones: 2 layout, 4 draw, 8 semantics, 32 locals). */
internal fun kindSetOf(node: Modifier.Node): Int {
    var kinds = 1
    if (node is LayoutModifierNode) kinds = kinds or 2
    if (node is DrawModifierNode) kinds = kinds or 4
    if (node is SemanticsModifierNode) kinds = kinds or 8
    if (node is CompositionLocalConsumerModifierNode) kinds = kinds or 32
    return kinds
}

/** The nodes of one LayoutNode's modifier, head first. */
class NodeChain {
    var head: Modifier.Node? = null
        private set
    private val byElement = ArrayList<Pair<ModifierNodeElement<*>, Modifier.Node>>()

    val nodes: List<Modifier.Node> get() = byElement.map { it.second }

    /** Creates, updates or drops nodes so they match the elements of [modifier]. */
    @Suppress("UNCHECKED_CAST")
    internal fun update(owner: LayoutNode, modifier: Modifier) {
        val old = ArrayList(byElement)
        byElement.clear()
        modifier.foldIn(Unit) { _, element ->
            if (element is ModifierNodeElement<*>) {
                val reuse = old.indexOfFirst { it.first.javaClass == element.javaClass }
                val node = if (reuse >= 0) {
                    val kept = old.removeAt(reuse)
                    if (kept.first != element) (element as ModifierNodeElement<Modifier.Node>).update(kept.second)
                    kept.second
                } else element.create().also { it.kindSet = it.kindSet or kindSetOf(it) }
                byElement.add(element to node)
            }
        }
        old.forEach { if (it.second.isAttached) it.second.detach() }
        var aggregate = 0
        for (i in byElement.indices.reversed()) {
            val n = byElement[i].second
            n.child = byElement.getOrNull(i + 1)?.second
            aggregate = aggregate or n.kindSet
            n.aggregateChildKindSet = aggregate
            if (!n.isAttached) n.attach(owner)
        }
        head = byElement.firstOrNull()?.second
    }

    /** Every semantics node of the chain, delegates included. */
    internal fun semanticsNodes(): List<SemanticsModifierNode> {
        val out = ArrayList<SemanticsModifierNode>()
        fun visit(n: Modifier.Node) {
            if (n is SemanticsModifierNode) out.add(n)
            if (n is DelegatingNode) {
                var d = n.delegate
                while (d != null) { visit(d); d = d.child }
            }
        }
        nodes.forEach { visit(it) }
        return out
    }
}
