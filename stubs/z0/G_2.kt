// Stand-in for Compose foundation's tooltip anchor hover handler (BasicTooltip) under the minified
// name z0.G_2: a pointer moving over the anchor without a button pressed (a mouse) shows the tooltip.
package z0

import androidx.compose.material3.TooltipState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class G_2(private val state: TooltipState, completion: Continuation<*>?) : Function2<PointerInputScope, Continuation<Unit>, Any?> {
    private val block: suspend PointerInputScope.() -> Unit = {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                if (event.buttons == 0 && event.changes.isNotEmpty() && event.changes.none { it.pressed }) state.show()
            }
        }
    }

    override fun invoke(scope: PointerInputScope, completion: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, completion)
}
