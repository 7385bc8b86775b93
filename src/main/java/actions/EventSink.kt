/*
 * Holds the edit screen's state and folds each EditEvent into it. sendAction reads the current
 * EditState, copies it with the one field that event carries, and writes the copy back, and
 * readers see the result through stateFlow.
 */
package actions

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import models.ItemModel

/** What the edit screen shows. */
data class EditState(
    val url: String = "",
    val title: String = "",
    val item: ItemModel? = null,
    val enabled: Boolean = false,
)

/** The edit screen's view model: each action from its callbacks updates [stateFlow]. */
class EventSink(initialState: EditState = EditState()) : ViewModel() {
    private val mutableState = MutableStateFlow(initialState)

    /**
     * The same flow typed read-only, so outside code can only change it through sendAction.
     */
    val stateFlow: StateFlow<EditState> get() = mutableState

    fun sendAction(action: EditEvent) {
        val state = mutableState.value
        // The when covers every subclass of the sealed EditEvent, so adding a subclass needs a
        // branch here.
        mutableState.value = when (action) {
            is UrlEvent -> state.copy(url = action.url)
            is TitleEvent -> state.copy(title = action.title)
            is ItemEvent -> state.copy(item = action.item)
            is FlagEvent -> state.copy(enabled = action.enabled)
        }
    }
}
