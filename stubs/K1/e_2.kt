// Stand-in for Compose foundation's tooltip anchor semantics (BasicTooltip) under the minified name
// K1.e_2 (kind 22): a long-click accessibility action, labelled [label], that shows the tooltip.
package K1

import androidx.compose.material3.TooltipState
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class e_2(private val label: String, private val scope: CoroutineScope, private val state: TooltipState, private val kind: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver[SemanticsActions.OnLongClick] = AccessibilityAction(label) {
            scope.launch { state.show() }
            true
        }
    }
}
