package savedstate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** View model of the saved state screen. */
class SavedStateViewModel(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
