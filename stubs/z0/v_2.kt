// Stand-in for Compose foundation's tooltip popup dismiss request (BasicTooltip) under the minified
// name z0.v_2: a visible tooltip is dismissed when its popup asks to close.
package z0

import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class v_2(private val state: TooltipState, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        if (state.isVisible) scope.launch { state.dismiss() }
    }
}
