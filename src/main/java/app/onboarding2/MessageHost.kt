package app.onboarding2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.ui.text.TextResource

/** A message for the user, shown by [MessageHost]. */
data class CipherApi(val text: TextResource)

/** Holds the message the onboarding screen shows; a newer message replaces the one shown. */
class MessageHost {
    var message: CipherApi? by mutableStateOf(null)
        private set

    fun showMessage(message: CipherApi) {
        this.message = message
    }
}
