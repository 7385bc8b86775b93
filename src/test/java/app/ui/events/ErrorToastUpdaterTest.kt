/*
 * Calls ErrorToastUpdater once per ToastState and reports what it wrote to two fresh holders, a
 * toast slot and a message slot. The ScreenModel records every message and extra it is handed, so
 * a case that writes neither slot shows up in reported.
 */
package app.ui.events

import androidx.compose.runtime.mutableStateOf
import app.ui.model.ScreenModel
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorToastUpdaterTest {
    private val reported = ArrayList<Pair<String, Any?>>()
    private val screen = ScreenModel { message, extra -> reported.add(message to extra) }

    /**
     * New holders on every call, so no case can see another case's result.
     */
    private fun run(state: ToastState): Pair<Any?, Any?> {
        val toast = mutableStateOf<Any?>(null)
        val message = mutableStateOf<Any?>(null)
        ErrorToastUpdater(state, screen, toast, message).invoke()
        return toast.value to message.value
    }

    @Test
    fun errorWithActionToastsPendingShowsDialogOtherwiseScreenIsTold() {
        // An error with an action goes to the toast slot as an ErrorState of its text, and the
        // message slot stays null.
        assertEquals(ErrorState("Locked") to null, run(ToastState("Locked", isError = true, hasAction = true, pending = listOf(1))))
        val pending = ToastState("Saved", isError = true, pending = listOf("next"))
        // An error with pending items but no action is placed whole in the message slot.
        assertEquals(null to pending, run(pending))
        assertEquals(null to null, run(ToastState("Gone", extra = 7)))
        // Only the non-error state reached the screen, together with its extra of 7.
        assertEquals(listOf("Gone" to 7), reported)
    }
}
