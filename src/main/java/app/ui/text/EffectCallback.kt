/*
 * Acts as a callback that either attaches a lifecycle observer or records a text selection, chosen
 * by variant. Variant 0 reads a LifecycleOwner from the first state and attaches an observer built
 * on the second state. Other variants clear the first state and store the selection in the second.
 */
package app.ui.text

import androidx.lifecycle.LifecycleOwner
import androidx.compose.foundation.text.selection.Selection
import observer.StateObserver
import androidx.compose.runtime.MutableState
import support.DisposableHandle

class EffectCallback(
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val variant: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (variant) {
            0 -> {
                // Observes the lifecycle held by the first state; the returned handle removes the observer again.
                val lifecycle = (firstState.value as LifecycleOwner).lifecycle
                val observer = StateObserver(1, secondState)
                lifecycle.addObserver(observer)
                return DisposableHandle(8, lifecycle, observer)
            }
            1 -> {
                val selection = obj as Selection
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
