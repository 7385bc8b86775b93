/*
 * Renders AcceptAlertButtonLambda, which reads its text from a MutableState and passes it to an
 * accept callback. Checks the button's label, its enabled state and the values it hands over.
 */
package app.dialog

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AcceptAlertButtonTest {

    @Test
    fun acceptHandsOverTheTypedTextAndWaitsForText() {
        val accepted = mutableListOf<String>()
        val text = mutableStateOf("")
        val host = ComposeHost(RuntimeEnvironment.getApplication())
        // The text state is read when the button is clicked, so each change followed by a flush
        // reaches the next click.
        val root = host.setCompiledContent(AcceptAlertButtonLambda({ value: String -> accepted += value; Unit }, text, 0))

        val button = root.findByTag("AcceptAlertButton")
        assertEquals("Submit", button.texts().single())
        // Nothing typed yet: the button is disabled.
        assertFalse(button.isEnabled)

        text.value = "Work laptop"
        // flush recomposes so the button picks up the new text before it is clicked.
        host.flush()
        root.findByText("Submit").click()
        text.value = "Home"
        host.flush()
        root.findByText("Submit").click()

        assertTrue(root.findByTag("AcceptAlertButton").isEnabled)
        // Each click passed the text current at that moment, in click order.
        assertEquals(listOf("Work laptop", "Home"), accepted)
    }
}
