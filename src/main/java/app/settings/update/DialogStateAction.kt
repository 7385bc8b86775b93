package app.settings.update

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Dismiss or cancel action of a dialog (tags 24, 25, 26): only hides the dialog. */
class DialogStateAction(
    private val showDialog: State<*>,
    private val tag: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (showDialog as MutableState<Boolean>).value = false
    }
}
