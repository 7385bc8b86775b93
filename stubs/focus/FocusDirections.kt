/* Stand-in for Compose UI's focus interop with Android views (AAR only): the members the app's focus callbacks use. */
package focus

import android.graphics.Rect
import android.view.View

/** A Compose focus move: [code] 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit. */
class SessionState(val code: Int)

/** Whether an embedded Android view kept the focus move ([Captured]) or passed it on ([NotCaptured]). */
enum class FocusResult { Captured, NotCaptured }

object FocusDirections {
    /** The View.FOCUS_* direction of a Compose focus move [code]; null for enter, exit and unknown codes. */
    @JvmStatic
    fun toFocusDirection(code: Int): Int? = when (code) {
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }

    /** Asks [view] to take the focus moving in [direction] from [rect]; true when it took it. */
    @JvmStatic
    fun matches(view: View, direction: Int?, rect: Rect?): Boolean =
        if (direction == null) view.requestFocus() else view.requestFocus(direction, rect)
}
