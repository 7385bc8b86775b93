/*
 * ComposableDispatcher holds captured arguments plus a variant number and, when invoked as a
 * composable, casts them to what that variant's body needs. The first test composes three variants
 * and clicks their buttons. The second shows that a mismatched argument is only cast, and
 * rejected, during composition.
 */
package app.dialog

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeHost
import options.MenuOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uistate.DialogState

@RunWith(RobolectricTestRunner::class)
class ComposableDispatcherTest {

    @Test
    fun variantsRecomposeTheirBodyWithTheCapturedArguments() {
        val calls = mutableListOf<String>()
        val root = ComposeHost(RuntimeEnvironment.getApplication()).setContent {
            ComposableDispatcher(6, 0, { calls += "confirm"; Unit }, { calls += "dismiss"; Unit }).invoke(currentComposer, 0)
            ComposableDispatcher(MenuOption("Rename"), { calls += "rename"; Unit }, 0).invoke(currentComposer, 0)
            ComposableDispatcher(0, 2, { calls += "close"; Unit }, DialogState("Sync failed", "Try again later")).invoke(currentComposer, 0)
        }
        // Both the first and third variants show an OK button, so first() and last() tell them
        // apart by composition order.
        root.findAll { it.text == "OK" }.first().click()
        root.findByText("Cancel").click()
        root.findByText("Rename").click()
        // The message from the DialogState must be on screen; this lookup serves as that check.
        root.findByText("Try again later")
        root.findAll { it.text == "OK" }.last().click()
        // The callbacks fired in click order, each from its own variant.
        assertEquals(listOf("confirm", "dismiss", "rename", "close"), calls)
    }

    @Test
    fun argumentsOfAnotherVariantAreRefusedWhenDrawn() {
        val host = ComposeHost(RuntimeEnvironment.getApplication())
        // Variant 2 wants a DialogState second; a menu option is refused on composing, not before.
        val lambda = ComposableDispatcher(0, 2, { Unit }, MenuOption("Rename"))
        // setCompiledContent composes at once, so the cast failure surfaces from this call.
        assertThrows(ClassCastException::class.java) { host.setCompiledContent(lambda) }
    }
}
