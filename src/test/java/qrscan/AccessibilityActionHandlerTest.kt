/*
 * Checks both uses of AccessibilityActionHandler: on a semantics configuration it adds one custom
 * action with its label that runs the handler and returns true, and when called with a name it
 * runs the handler only for its own label.
 */
package qrscan

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AccessibilityActionHandlerTest {
    @Test
    fun customActionRunsTheHandlerAndNamedCallMatchesOnlyItsLabel() {
        var scans = 0
        val semantics = SemanticsConfiguration()
        AccessibilityActionHandler("Enter key manually", { scans++ }, 0).invoke(semantics)
        val actions = semantics[SemanticsActions.CustomActions] as List<CustomAccessibilityAction>
        assertEquals(listOf("Enter key manually"), actions.map { it.label })
        assertTrue(actions.single().action())
        assertEquals(1, scans)

        val byName = AccessibilityActionHandler("Scan QR code", { scans++ }, 1)
        byName.invoke("Scan QR code")
        byName.invoke("Enter key manually")
        // One run comes from the custom action and one from the matching name; the other label
        // adds none, so the count is 2.
        assertEquals(2, scans)
    }
}
