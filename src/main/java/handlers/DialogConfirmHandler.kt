package handlers

import androidx.compose.runtime.MutableState

/** A confirmation dialog's confirm action: hides the dialog ([showDialog]) and hands the entered value to [onConfirm]. */
class DialogConfirmHandler(
    private val onConfirm: ((Any?) -> Any?)?,
    private val showDialog: MutableState<Any?>,
    private val id: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        showDialog.value = false
        onConfirm?.invoke(value)
        return Unit
    }
}
