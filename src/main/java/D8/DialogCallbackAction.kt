package D8

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Accept action of a disclosure dialog: hides the dialog and calls onChecked. */
class DialogCallbackAction(
    private val onChecked: () -> Unit,
    private val showDialog: State<*>,
    private val tag: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (showDialog as MutableState<Boolean>).value = false
        onChecked()
    }
}
