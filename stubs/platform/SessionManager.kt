/* Stand-in for Compose UI's Android host view (AAR only): the members the app's focus callbacks use. */
package platform

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect

/** The Android view a Compose hierarchy is shown in. */
abstract class SessionManager(context: Context) : ViewGroup(context) {
    /** Knows which Compose node has the focus. */
    interface FocusOwner {
        /** The focused node's bounds in this view, or null when nothing is focused. */
        fun focusedRect(): Rect?
    }

    abstract val focusOwner: FocusOwner

    /** Callbacks to run once the pending changes are applied, each at most once. */
    val pendingCallbacks: MutableList<() -> Unit> = mutableListOf()

    fun focusedRect(): Rect? = focusOwner.focusedRect()
}
