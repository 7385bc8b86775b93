/*
 * Composes AlertDialogContent with and without its optional title and confirm button. Through test
 * tags and visible texts, it checks what the dialog shows and which callback each button runs.
 */
package app.dialog

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AlertDialogContentTest {

    @Test
    fun showsTitleMessageAndBothButtons() {
        val pressed = mutableListOf<String>()
        val root = ComposeHost(RuntimeEnvironment.getApplication()).setContent {
            AlertDialogContent(
                title = "Delete item?",
                message = "The item moves to the trash.",
                confirmText = "Delete",
                onConfirm = { pressed += "confirm" },
                confirmColor = Color.Unspecified,
                dismissText = "Cancel",
                onDismiss = { pressed += "dismiss" },
                dismissColor = Color.Unspecified,
            )
        }
        // The title and message carry the tags AlertTitleText and AlertContentText, so they are
        // found by tag rather than by their text.
        assertEquals("Delete item?", root.findByTag("AlertTitleText").text)
        assertEquals("The item moves to the trash.", root.findByTag("AlertContentText").text)
        root.findByText("Delete").click()
        root.findByText("Cancel").click()
        // Each button runs only its own callback, once per click, in the order clicked.
        assertEquals(listOf("confirm", "dismiss"), pressed)
    }

    @Test
    fun withoutTitleOrConfirmTextOnlyTheMessageAndDismissShow() {
        val root = ComposeHost(RuntimeEnvironment.getApplication()).setContent {
            AlertDialogContent(
                title = null,
                message = "Syncing failed.",
                confirmText = null,
                onConfirm = {},
                confirmColor = Color.Unspecified,
                dismissText = "Close",
                onDismiss = {},
                dismissColor = Color.Unspecified,
            )
        }
        // With title and confirmText null, the tree holds just the message and the dismiss label,
        // in that order, so no confirm button is drawn.
        assertEquals(listOf("Syncing failed.", "Close"), root.texts())
        // Also checked by tag, since a title node with empty text would add nothing to texts().
        assertTrue(root.findAll { it.testTag == "AlertTitleText" }.isEmpty())
    }
}
