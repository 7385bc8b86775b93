package I8

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Switch handler of a setting that turns on only through a disclosure dialog: switching on while
 * the setting is off opens the dialog; switching off calls onChecked at once.
 */
class SwitchCheckedHandler(
    private val checked: Boolean,
    private val onChecked: () -> Unit,
    private val showDialog: State<*>,
    private val tag: Int,
) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(isChecked: Boolean) {
        if (isChecked && !checked) {
            (showDialog as MutableState<Boolean>).value = true
        } else {
            onChecked()
        }
    }
}
