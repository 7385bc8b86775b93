package app.ui.text

import androidx.lifecycle.w_2
import model.Selection
import observer.StateObserver
import runtime.MutableState
import support.DisposableHandle

class EffectCallback(
    val firstState: MutableState,
    val secondState: MutableState,
    val variant: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // The variant chosen at construction decides which branch runs. Branches 1 and else behave
        // the same.
        when (variant) {
            0 -> {
                // Observes the lifecycle held by the first state; the returned handle removes the observer again.
                val lifecycle = (firstState.value as w_2).g()
                val observer = StateObserver(1, secondState)
                lifecycle.a(observer)
                // The caller has to dispose this handle, or the observer stays registered on the
                // lifecycle.
                return DisposableHandle(8, lifecycle, observer)
            }
            1 -> {
                val selection = obj as Selection
                // The first state is cleared before the selection goes into the second. A
                // non-Selection argument fails the cast.
                firstState.value = null
                secondState.value = selection
                return Unit
            }
            else -> {
                val selection = obj as Selection
                firstState.value = null
                secondState.value = selection
                return Unit
            }
        }
    }
}
