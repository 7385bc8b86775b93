/*
 * Depending on mode, either passes a semantics receiver and a single CustomAccessibilityAction
 * built from label and onAction to t_2.e, or, in mode 1, runs onAction when the string argument
 * equals label.
 */
package qrscan

import H6.D
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import t1.t_2

class AccessibilityActionHandler(
    private val label: String,
    private val onAction: () -> Unit,
    private val mode: Int
) : (Any) -> Unit {
    override fun invoke(argument: Any) {
        when (mode) {
            0 -> t_2.e(argument as SemanticsPropertyReceiver, listOf(CustomAccessibilityAction(label, D(onAction, 3))))
            // Mode 1 expects a String argument; any other type throws ClassCastException here.
            1 -> if (argument as String == label) {
                onAction()
            }

            else -> t_2.e(argument as SemanticsPropertyReceiver, listOf(CustomAccessibilityAction(label, D(onAction, 4))))
        }
    }
}
