/* Stand-in for Compose UI's key event (AAR only): a wrapper of the Android key event. */
package key

import android.view.KeyEvent

class EventWrapper(val nativeEvent: KeyEvent)

object KeyEvents {
    /** 2 for a key press, 1 for a release, 0 otherwise. */
    @JvmStatic
    fun type(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
