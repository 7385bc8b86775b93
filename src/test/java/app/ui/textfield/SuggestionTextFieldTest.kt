/*
 * Renders SuggestionTextField with three suggestions and a trailing composable, then types, picks
 * and dismisses to check what the dropdown offers. The field is controlled from outside.
 * onValueChange writes the test's text state, and the next recomposition passes it back in as a
 * TextFieldValue. The test expects a suggestion to be offered only when it starts with the typed
 * text and is longer than it.
 */
package app.ui.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeHost
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.actions.CustomActionItem
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SuggestionTextFieldTest {
    /**
     * A custom action whose invoke reports true. It is passed to the field but not triggered here.
     */
    private val help = object : CustomActionItem {
        override val label = "Help"
        override fun invoke() = true
    }

    @Test
    fun typingOffersLongerMatchesAndPickingOneFillsTheField() {
        val text = mutableStateOf("")
        // The More text is a compiled lambda. The trailing slot's one-parameter lambda ignores its
        // scope and forwards the composer and changed mask to it.
        val more = composableLambdaInstance(2, true, @Composable { Text("More") })
        val trailing = composableLambdaInstance(1, true, { _: Any?, c: Composer, changed: Int -> more.invoke(c, changed) })
        val root = ComposeHost(RuntimeEnvironment.getApplication()).setContent {
            SuggestionTextField(
                Modifier, FocusRequester(), null, help, persistentListOf("apple", "apricot", "banana"),
                mutableStateOf(null), "Fruit", null, "Type a fruit", 1, null, "FruitField",
                TextFieldValue(text.value), mutableStateOf(false), { text.value = it }, true, false,
                TextStyle(), true, RectangleShape, false, trailing, PaddingValues(0.dp), mutableStateOf(false),
                PaddingValues(0.dp),
            ).invoke(currentComposer, 0)
        }
        // Texts under the single dropdown menu node. An empty list means no suggestion is showing.
        fun menuItems() = root.findAll { it.kind == "DropdownMenu" }.single().descendants()
            .mapNotNull { it.text }.toList()
        // Nothing is typed yet, so nothing is offered.
        assertTrue(menuItems().isEmpty())
        // The trailing row sits under a divider.
        assertEquals(1, root.findAll { it.kind == "Divider" }.count())
        root.findByText("More")

        // ap keeps apple and apricot and drops banana.
        root.findAll { it.kind == "TextField" }.single().inputText("ap")
        assertEquals("ap", text.value)
        assertEquals(listOf("apple", "apricot"), menuItems())

        // Picking a suggestion goes through onValueChange, so the test's state holds the picked
        // text.
        root.findByText("apricot").click()
        // The picked text equals its own suggestion, so nothing is offered any more.
        assertEquals("apricot", text.value)
        assertTrue(menuItems().isEmpty())

        // inputText replaces the whole value, and both words starting with a match again.
        root.findAll { it.kind == "TextField" }.single().inputText("a")
        assertEquals(listOf("apple", "apricot"), menuItems())
        // Dismissing closes the menu even though the text still matches.
        root.findByText("apple").dismiss()
        assertTrue(menuItems().isEmpty())
    }
}
