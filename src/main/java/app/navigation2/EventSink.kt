/*
 * Keeps the item form's state and folds each form action into it. UI callbacks call emit, which
 * launches handle in the view model's scope. handle reads the current FormState, builds a copy
 * with only the field that action sets, and publishes it through stateFlow. An action with no
 * matching branch, such as CallbackEvent or the fixed EventN objects, leaves the state unchanged.
 */
package app.navigation2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What the item form shows, built from the form's actions. */
data class FormState(
    val biometricsEnabled: Boolean = false,
    val pinEnabled: Boolean = false,
    val searchQuery: String = "",
    val folderId: String? = null,
    val fields: Map<String, String> = emptyMap(),
    val text: String = "",
    val toggle: Boolean = false,
    val defaultToggle: Boolean = false,
)

/**
 * The item form's view model: the form's callbacks (EventFactory, CallbackAction) emit actions,
 * and [handle] reduces each into [stateFlow].
 */
class EventSink(initialState: FormState = FormState()) : ViewModel() {
    private val mutableState = MutableStateFlow(initialState)

    /**
     * A read-only view of mutableState, so handle is the only place the form state changes.
     */
    val stateFlow: StateFlow<FormState> get() = mutableState

    /** Sends [action] from a UI callback. */
    fun emit(action: NavigationEvent) {
        viewModelScope.launch { handle(action) }
    }

    suspend fun handle(action: NavigationEvent) {
        val state = mutableState.value
        // Field updates merge into fields by name: with fields {name=a}, updating name to b gives
        // {name=b}. ClearTextEvent drops the key, and a key that is not there leaves the map as it
        // is.
        mutableState.value = when (action) {
            is BiometricsToggleEvent -> state.copy(biometricsEnabled = action.enabled)
            is PinToggleEvent -> state.copy(pinEnabled = action.enabled)
            is SearchQueryEvent -> state.copy(searchQuery = action.query)
            is FolderSelectEvent -> state.copy(folderId = action.folderId)
            is ItemUpdateEventWrapper -> state.copy(fields = state.fields + (action.update.field to action.update.value))
            is TextInputEvent -> state.copy(text = action.text)
            is ClearTextEvent -> state.copy(fields = state.fields - action.field)
            is ToggleEvent -> state.copy(toggle = action.enabled)
            is DefaultToggleEvent -> state.copy(defaultToggle = action.enabled)
            else -> state
        }
    }
}
