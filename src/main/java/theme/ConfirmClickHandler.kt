package theme

import androidx.compose.runtime.MutableState

/** A confirmable button's click: opens the confirmation dialog when [requiresConfirmation], else runs [onClick]. */
class ConfirmClickHandler(
    private val requiresConfirmation: Boolean,
    private val onClick: (() -> Unit)?,
    private val showDialog: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (requiresConfirmation) showDialog.value = true else onClick?.invoke()
    }
}
