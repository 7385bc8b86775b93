package focusactions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

/** Clears the focus (closing the keyboard) and shows the dialog whose flag is [showDialog]. */
class ClearFocusAndShow(
    private val focusManager: FocusManager,
    private val showDialog: MutableState<Any?>,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus(false)
        showDialog.value = true
    }
}
