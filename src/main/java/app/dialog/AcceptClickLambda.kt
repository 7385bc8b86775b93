package app.dialog

import androidx.compose.runtime.MutableState

/** The accept button's click: hands the dialog's current text to [onAccept]. */
class AcceptClickLambda(
    private val onAccept: (String) -> Unit,
    private val textState: MutableState<String>,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        onAccept(textState.value)
    }
}
