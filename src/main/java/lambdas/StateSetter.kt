package lambdas

import androidx.compose.runtime.MutableState

/** A dialog's dismiss action: hides the dialog whose visibility [state] holds ([id] names the call site). */
class StateSetter(private val state: MutableState<Any?>, private val id: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
