// Stand-in for Compose UI's node layer (androidx.compose.ui.node): ComposeUiNode, LayoutNode and
// an Applier of its own. The real runtime's Composer builds a tree of these nodes; each node keeps
// its modifier (which carries its texts, semantics and callbacks), so a composed screen can be
// read and pressed under Robolectric (see androidx.compose.ui.platform.ComposeHost).
package androidx.compose.ui.node

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.elements
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties

interface ComposeUiNode {
    var measurePolicy: MeasurePolicy
    var modifier: Modifier
    var compositionLocalMap: CompositionLocalMap
    var compositeKeyHash: Int

    companion object {
        val Constructor: () -> ComposeUiNode = { LayoutNode() }
        val VirtualConstructor: () -> ComposeUiNode = { LayoutNode() }
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = { this.modifier = it }
        val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = { this.measurePolicy = it }
        val SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = { this.compositionLocalMap = it }
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = { this.compositeKeyHash = it }
    }
}

/** One node of a composed screen. */
class LayoutNode : ComposeUiNode {
    override var measurePolicy: MeasurePolicy = LayoutPolicy("Box")
    override var modifier: Modifier = Modifier
        set(value) {
            androidx.compose.ui.focus.attachFocusRequesters(this, field, value)
            field = value
            nodes.update(this, value)
        }
    /** The Modifier.Nodes of this node's modifier elements. */
    val nodes = NodeChain()
    override var compositionLocalMap: CompositionLocalMap = CompositionLocalMap.Empty
    override var compositeKeyHash: Int = 0

    private val _children = ArrayList<LayoutNode>()
    val children: List<LayoutNode> get() = _children
    var parent: LayoutNode? = null
        private set
    /** Set on the root by its host, which re-composes after a press. */
    var owner: NodeOwner? = null

    val root: LayoutNode get() = parent?.root ?: this
    val kind: String get() = measurePolicy.kind

    fun insertAt(index: Int, node: LayoutNode) {
        node.parent = this
        _children.add(index, node)
    }

    fun removeAt(index: Int, count: Int) {
        repeat(count) { _children.removeAt(index).parent = null }
    }

    fun move(from: Int, to: Int, count: Int) {
        val dest = if (from > to) to else to - count
        val moved = ArrayList<LayoutNode>()
        repeat(count) { moved.add(_children.removeAt(from)) }
        _children.addAll(dest, moved)
    }

    fun removeAll() {
        _children.forEach { it.parent = null }
        _children.clear()
    }

    /** The semantics this node's own modifier gives it. */
    val config: SemanticsConfiguration
        get() {
            val config = SemanticsConfiguration()
            for (element in modifier.elements()) if (element is SemanticsModifier) element.applySemantics(config)
            for (node in nodes.semanticsNodes()) {
                if (node.shouldMergeDescendantSemantics) config.isMergingSemanticsOfDescendants = true
                with(node) { config.applySemantics() }
            }
            return config
        }

    /** The text this node shows itself (Text, a text field's value), or null. */
    val text: String?
        get() = (config.getOrNull(SemanticsProperties.EditableText) ?: config.getOrNull(SemanticsProperties.Text)?.joinToString(""))

    val contentDescription: String? get() = config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
    val testTag: String? get() = config.getOrNull(SemanticsProperties.TestTag)
    val isEnabled: Boolean get() = !config.contains(SemanticsProperties.Disabled)
    /** The on/off state of a switch or checkbox, or null. */
    val checked: Boolean? get() = config.getOrNull(SemanticsProperties.ToggleableState)

    /** This node and all below it, depth first. */
    fun descendants(): List<LayoutNode> {
        val out = ArrayList<LayoutNode>()
        fun walk(n: LayoutNode) { out.add(n); n._children.forEach { walk(it) } }
        walk(this)
        return out
    }

    /** Every text shown in this subtree, in order. */
    fun texts(): List<String> = descendants().mapNotNull { it.text?.takeIf { t -> t.isNotEmpty() } }

    fun findAll(predicate: (LayoutNode) -> Boolean): List<LayoutNode> = descendants().filter(predicate)

    fun findByText(text: String, substring: Boolean = false): LayoutNode =
        findAll { n -> n.text?.let { if (substring) it.contains(text) else it == text } == true }.firstOrNull()
            ?: throw AssertionError("no node shows \"$text\"; shown: ${texts()}")

    fun findByTag(tag: String): LayoutNode =
        findAll { it.testTag == tag }.firstOrNull() ?: throw AssertionError("no node tagged \"$tag\"")

    fun findByContentDescription(description: String): LayoutNode =
        findAll { it.contentDescription == description }.firstOrNull()
            ?: throw AssertionError("no node described \"$description\"")

    /** The nearest node, this one or above, that reacts to a press. */
    fun clickTarget(): LayoutNode? {
        var n: LayoutNode? = this
        while (n != null) {
            if (n.config.contains(SemanticsActions.OnClick)) return n
            n = n.parent
        }
        return null
    }

    /** Presses this node (or its nearest pressable parent) and lets the screen re-compose. */
    fun click(): LayoutNode {
        val target = clickTarget() ?: throw AssertionError("\"${text ?: kind}\" can't be pressed")
        if (!target.isEnabled) throw AssertionError("\"${text ?: kind}\" is disabled")
        target.config[SemanticsActions.OnClick].action?.invoke()
        root.owner?.flush()
        return this
    }

    /** Types [value] into this text field (or the one it labels, or the first one below it) and lets the screen re-compose. */
    fun inputText(value: String): LayoutNode {
        val action = generateSequence(this) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.SetText) }
            ?: descendants().firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.SetText) }
            ?: throw AssertionError("\"${text ?: kind}\" takes no text")
        action.action?.invoke(value)
        root.owner?.flush()
        return this
    }

    /** Dismisses the nearest popup, dialog or menu this node is in (as a back press or an outside tap). */
    fun dismiss(): LayoutNode {
        var n: LayoutNode? = this
        while (n != null) {
            n.config.getOrNull(androidx.compose.ui.window.Dismiss)?.let { d ->
                d.action?.invoke()
                root.owner?.flush()
                return this
            }
            n = n.parent
        }
        throw AssertionError("\"${text ?: kind}\" is in nothing that can be dismissed")
    }

    /** The tree as indented lines: kind, text, description, state. */
    fun dump(): String {
        val sb = StringBuilder()
        fun walk(n: LayoutNode, depth: Int) {
            sb.append("  ".repeat(depth)).append(n.kind)
            n.text?.let { sb.append(" \"").append(it).append('"') }
            n.contentDescription?.let { sb.append(" desc=\"").append(it).append('"') }
            n.testTag?.let { sb.append(" tag=").append(it) }
            n.checked?.let { sb.append(" checked=").append(it) }
            if (n.config.contains(SemanticsActions.OnClick)) sb.append(" [clickable]")
            sb.append('\n')
            n._children.forEach { walk(it, depth + 1) }
        }
        walk(this, 0)
        return sb.toString()
    }

    override fun toString() = "LayoutNode(${kind}${text?.let { " \"$it\"" } ?: ""})"
}

/** What a root node belongs to: the host that re-composes after a press. */
interface NodeOwner {
    fun flush()
}

/** The Applier that builds the LayoutNode tree for the real runtime's Composer. */
class UiApplier(root: LayoutNode) : AbstractApplier<LayoutNode>(root) {
    override fun insertTopDown(index: Int, instance: LayoutNode) = current.insertAt(index, instance)
    override fun insertBottomUp(index: Int, instance: LayoutNode) {}
    override fun remove(index: Int, count: Int) = current.removeAt(index, count)
    override fun move(from: Int, to: Int, count: Int) = current.move(from, to, count)
    override fun onClear() = root.removeAll()
}
