// Stand-in for Compose UI focus (androidx.compose.ui.focus): FocusRequester, FocusManager and the
// focus modifiers. Requesting focus marks the requester's node focused and calls its focus
// callbacks; there is no keyboard or window focus.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
    val isCaptured: Boolean
}

private data class FocusStateImpl(override val isFocused: Boolean) : FocusState {
    override val hasFocus: Boolean get() = isFocused
    override val isCaptured: Boolean get() = false
}

class FocusRequester {
    /** The nodes whose modifier holds this requester (set by LayoutNode). */
    internal val nodes = LinkedHashSet<LayoutNode>()
    var isFocused = false
        private set

    fun requestFocus() {
        FocusHolder.focused?.let { if (it !== this) it.change(false) }
        FocusHolder.focused = this
        change(true)
    }

    fun freeFocus(): Boolean {
        if (FocusHolder.focused === this) FocusHolder.focused = null
        change(false)
        return true
    }

    fun captureFocus(): Boolean = isFocused

    internal fun change(focused: Boolean) {
        isFocused = focused
        val state: FocusState = FocusStateImpl(focused)
        for (node in nodes.toList()) for (e in node.modifier.elements()) if (e is FocusCallbackElement) e.callback(state)
    }

    companion object {
        val Default = FocusRequester()
    }
}

private object FocusHolder {
    var focused: FocusRequester? = null
}

interface FocusManager {
    fun clearFocus(force: Boolean = false)
    fun moveFocus(focusDirection: FocusDirection): Boolean
}

/** Clears whatever requester holds focus. */
object DefaultFocusManager : FocusManager {
    override fun clearFocus(force: Boolean) { FocusHolder.focused?.freeFocus() }
    override fun moveFocus(focusDirection: FocusDirection): Boolean = false
}

@JvmInline
value class FocusDirection(val value: Int) {
    companion object {
        val Next = FocusDirection(1)
        val Previous = FocusDirection(2)
        val Up = FocusDirection(5)
        val Down = FocusDirection(6)
    }
}

/** Ties a node to a FocusRequester. */
class FocusRequesterElement(val requester: FocusRequester) : Modifier.Element

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = then(FocusRequesterElement(focusRequester))

/** Registers [node] with the requesters its modifier names (called when a node's modifier is set). */
fun attachFocusRequesters(node: LayoutNode, old: Modifier, new: Modifier) {
    for (e in old.elements()) if (e is FocusRequesterElement) e.requester.nodes.remove(node)
    for (e in new.elements()) if (e is FocusRequesterElement) e.requester.nodes.add(node)
}

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = then(FocusCallbackElement(onFocusChanged))

fun Modifier.onFocusEvent(onFocusEvent: (FocusState) -> Unit): Modifier = then(FocusCallbackElement(onFocusEvent))

fun Modifier.focusable(enabled: Boolean = true, interactionSource: Any? = null): Modifier = this

/** A focus callback on a node, called when a requester on the same node gains or loses focus. */
class FocusCallbackElement(val callback: (FocusState) -> Unit) : Modifier.Element

