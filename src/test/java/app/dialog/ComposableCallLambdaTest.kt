/*
 * Composes three ComposableCallLambda instances built through different constructors: a text field
 * with a generate button, an enabled button and a disabled outlined button. The test types into
 * the field and presses the buttons. It checks that each body calls the callbacks it captured.
 */
package app.dialog

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComposableCallLambdaTest {

    @Test
    fun fieldsAndButtonsRecomposeWithTheirArguments() {
        val calls = mutableListOf<String>()
        val name = mutableStateOf("")
        val host = ComposeHost(RuntimeEnvironment.getApplication())
        val root = host.setContent {
            // The field shows name.value and writes typed text back into it, so the same state
            // serves as input and output.
            ComposableCallLambda("Name", name.value, { v: String -> name.value = v; Unit }, { calls += "generate"; Unit }, true, "Generate", 0, 0)
                .invoke(androidx.compose.runtime.currentComposer, 0)
            ComposableCallLambda("Save", { calls += "save"; Unit }, Modifier, null, true, null, 0, 0, 2)
                .invoke(androidx.compose.runtime.currentComposer, 0)
            ComposableCallLambda("Delete", { calls += "delete"; Unit }, Modifier, null, false, null, 0, 0, 3)
                .invoke(androidx.compose.runtime.currentComposer, 0)
        }
        // Only the first TextField is targeted; the buttons are found by their labels.
        root.findAll { it.kind == "TextField" }.first().inputText("Work")
        root.findByText("Generate").click()
        root.findByText("Save").click()
        // The disabled outlined button shows but can't be pressed.
        assertFalse(root.findByText("Delete").clickTarget()!!.isEnabled)
        assertEquals("Work", name.value)
        // Delete is absent because it was only inspected, never clicked.
        assertEquals(listOf("generate", "save"), calls)
    }
}
