/* Stand-in for Compose UI's focus node of an embedded Android view and the foundation's key-command step (AAR only): the members the app's callbacks use. */
package ui

import android.graphics.Rect
import android.view.View
import app.sync2.SelectionScope
import kotlin.jvm.internal.Ref
import platform.SessionManager
import textinput.KeyCommand
import textinput.TextKeyInput

/** The focus node of an Android view embedded in a Compose view. */
interface FocusHost {
    /** The embedded view. */
    val hostView: View

    /** The Compose view holding it; null while detached. */
    val owner: SessionManager?

    /** The view focused inside [hostView], or null. */
    val focusedChild: View?
        get() = hostView.findFocus()
}

object FocusUtils {
    @JvmStatic
    fun hostView(host: FocusHost): View = host.hostView

    /** The rectangle focused in [composeView], in [hostView]'s coordinates; null when nothing is focused. */
    @JvmStatic
    fun focusRect(focusOwner: SessionManager.FocusOwner, composeView: View, hostView: View): Rect? {
        val focused = focusOwner.focusedRect() ?: return null
        val composeLocation = IntArray(2).also { composeView.getLocationInWindow(it) }
        val hostLocation = IntArray(2).also { hostView.getLocationInWindow(it) }
        val dx = composeLocation[0] - hostLocation[0]
        val dy = composeLocation[1] - hostLocation[1]
        return Rect(focused.left.toInt() + dx, focused.top.toInt() + dy, focused.right.toInt() + dx, focused.bottom.toInt() + dy)
    }

    /** Whether [view] is [ancestor] or lies inside it. */
    @JvmStatic
    fun isDescendant(ancestor: View, view: View): Boolean {
        var current: Any? = view
        while (current is View) {
            if (current === ancestor) return true
            current = current.parent
        }
        return false
    }
}

/** Runs one key [action] of a text field on a [SelectionScope]; the action may clear [consumed]. */
class EditAction(
    private val action: KeyCommand,
    private val input: TextKeyInput,
    private val consumed: Ref.BooleanRef,
    mask: Int,
) : (SelectionScope) -> Unit {
    override fun invoke(scope: SelectionScope) = action.applyTo(scope, consumed)
}
