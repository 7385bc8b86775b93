// Stand-in for Compose UI's Modifier and Alignment (androidx.compose.ui): a modifier is an
// ordered chain of elements that the stand-in's LayoutNode reads (semantics, clicks, texts).
package androidx.compose.ui

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun <R> foldOut(initial: R, operation: (Element, R) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean
    fun all(predicate: (Element) -> Boolean): Boolean
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun <R> foldOut(initial: R, operation: (Element, R) -> R): R = operation(this, initial)
        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /**
     * A node created from a ModifierNodeElement and kept by its LayoutNode while the element stays
     * in the chain. `kindSet` says what it does (NodeKind bits: 2 layout, 4 draw, 8 semantics,
     * 32 composition locals); `child` is the next node of the chain.
     */
    abstract class Node : androidx.compose.ui.node.DelegatableNode {
        override val node: Node get() = this
        var kindSet: Int = 0
            internal set
        var aggregateChildKindSet: Int = 0
            internal set
        var child: Node? = null
            internal set
        var isAttached: Boolean = false
            private set
        /** The node of the tree this belongs to, while attached. */
        var layoutNode: androidx.compose.ui.node.LayoutNode? = null
            internal set

        open fun onAttach() {}
        open fun onDetach() {}

        internal fun attach(owner: androidx.compose.ui.node.LayoutNode) {
            layoutNode = owner
            isAttached = true
            onAttach()
        }

        internal fun detach() {
            onDetach()
            isAttached = false
            layoutNode = null
        }
    }

    companion object : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun <R> foldOut(initial: R, operation: (Element, R) -> R): R = initial
        override fun any(predicate: (Element) -> Boolean): Boolean = false
        override fun all(predicate: (Element) -> Boolean): Boolean = true
        override infix fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(internal val outer: Modifier, internal val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        outer.foldOut(inner.foldOut(initial, operation), operation)
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = outer.all(predicate) && inner.all(predicate)
    override fun equals(other: Any?) = other is CombinedModifier && outer == other.outer && inner == other.inner
    override fun hashCode() = outer.hashCode() + 31 * inner.hashCode()
    override fun toString() = "[" + foldIn("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"
}

/** All elements of a modifier chain, outermost first. */
fun Modifier.elements(): List<Modifier.Element> = foldIn(ArrayList()) { list, e -> list.add(e); list }

/** Where a child sits in its parent; the stand-in records it without measuring. */
fun interface Alignment {
    fun align(size: Long, space: Long, layoutDirection: Any?): Long

    fun interface Horizontal { fun align(size: Int, space: Int, layoutDirection: Any?): Int }
    fun interface Vertical { fun align(size: Int, space: Int): Int }

    companion object {
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
        val TopCenter: Alignment = BiasAlignment(0f, -1f)
        val TopEnd: Alignment = BiasAlignment(1f, -1f)
        val CenterStart: Alignment = BiasAlignment(-1f, 0f)
        val Center: Alignment = BiasAlignment(0f, 0f)
        val CenterEnd: Alignment = BiasAlignment(1f, 0f)
        val BottomStart: Alignment = BiasAlignment(-1f, 1f)
        val BottomCenter: Alignment = BiasAlignment(0f, 1f)
        val BottomEnd: Alignment = BiasAlignment(1f, 1f)
        val Top: Vertical = BiasAlignment.Vertical(-1f)
        val CenterVertically: Vertical = BiasAlignment.Vertical(0f)
        val Bottom: Vertical = BiasAlignment.Vertical(1f)
        val Start: Horizontal = BiasAlignment.Horizontal(-1f)
        val CenterHorizontally: Horizontal = BiasAlignment.Horizontal(0f)
        val End: Horizontal = BiasAlignment.Horizontal(1f)
    }
}

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    /**
     * Always gives 0 in this stub, while Compose places the child inside space by its two biases.
     */
    override fun align(size: Long, space: Long, layoutDirection: Any?): Long = 0L

    data class Horizontal(val bias: Float) : Alignment.Horizontal {
        /**
         * layoutDirection is ignored in this stub; Compose negates the bias for a right-to-left
         * layout.
         */
        override fun align(size: Int, space: Int, layoutDirection: Any?): Int =
            Math.round((space - size) / 2f * (1 + bias))
    }

    data class Vertical(val bias: Float) : Alignment.Vertical {
        override fun align(size: Int, space: Int): Int = Math.round((space - size) / 2f * (1 + bias))
    }
}

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalComposeUiApi
