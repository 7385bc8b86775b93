package app.ui.focus

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Writes focus into [state]: [kind] 12 (on a container) whether focus is anywhere inside it,
 * 13 (on the field itself) whether the field holds the focus.
 */
class FocusStateCallback(private val state: MutableState<Boolean>, private val kind: Int) : (FocusState) -> Unit {
    override fun invoke(focus: FocusState) {
        state.value = if (kind == 12) focus.hasFocus else focus.isFocused
    }
}
