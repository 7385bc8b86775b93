// Stand-in for Compose foundation's tooltip anchor long-press handler (BasicTooltip) under the
// minified name z0.C_2: a press held for the long-press time shows the tooltip.
package z0

import androidx.compose.material3.TooltipState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Shows the tooltip when a press has lasted 400 ms, checked only when another pointer event
 * arrives, whereas the library uses a timer and the platform's long-press timeout.
 */
class C_2(private val state: TooltipState, completion: Continuation<*>?) : Function2<PointerInputScope, Continuation<Unit>, Any?> {
    private val block: suspend PointerInputScope.() -> Unit = {
        awaitPointerEventScope {
            var downTime = -1L
            while (true) {
                val change = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull() ?: continue
                if (!change.pressed) {
                    downTime = -1L
                } else if (downTime < 0) {
                    downTime = change.uptimeMillis
                } else if (change.uptimeMillis - downTime >= LONG_PRESS_MILLIS) {
                    change.consume()
                    downTime = Long.MAX_VALUE
                    state.show()
                }
            }
        }
    }

    override fun invoke(scope: PointerInputScope, completion: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, completion)

    companion object {
        const val LONG_PRESS_MILLIS = 400L
    }
}
