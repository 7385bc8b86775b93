/*
 * Checks SettingsConfirmAction's variants by composing each in its own host and clicking its one
 * switch. The first argument is the current checked value, and the callback receives its negation.
 * The last integer picks the variant: 0 passes the new value on at once, while 1 and 7 hold it
 * until OK is pressed. Variants 1 and 7 take a VaultAction rather than a plain function.
 */
package app.settings2

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeHost
import app.ui.vault.VaultAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsConfirmActionTest {

    /**
     * Each call builds a fresh host, so the three variants below share only the values list.
     */
    private fun host() = ComposeHost(RuntimeEnvironment.getApplication())

    @Test
    fun plainToggleHandsOnAtOnceAndConfirmedTogglesOnlyAfterOk() {
        // Callbacks are recorded in call order, so the final list shows that cancelled clicks add
        // nothing.
        val values = mutableListOf<String>()
        // Variant 0 starts unchecked, so one click hands true to the callback without any dialog.
        val plain = host().setCompiledContent(SettingsConfirmAction(false, { v: Any? -> values += "plain=$v"; Unit }, Modifier, 0, 0))
        plain.findAll { it.kind == "Switch" }.single().click()

        // It starts checked, so each click proposes false. Cancel drops the first click, and only
        // the second click followed by OK records dialog=false.
        val dialog = host().setCompiledContent(SettingsConfirmAction(true, VaultAction { values += "dialog=$it" }, Modifier, 0, 1))
        dialog.findAll { it.kind == "Switch" }.single().click()
        dialog.findByText("Cancel").click()
        dialog.findAll { it.kind == "Switch" }.single().click()
        dialog.findByText("OK").click()

        // Variant 7 starts unchecked, so the OK after the click records sheet=true.
        val sheet = host().setCompiledContent(SettingsConfirmAction(false, VaultAction { values += "sheet=$it" }, Modifier, 0, 7))
        sheet.findAll { it.kind == "Switch" }.single().click()
        sheet.findByText("OK").click()
        assertEquals(listOf("plain=true", "dialog=false", "sheet=true"), values)
    }

    @Test
    fun confirmedVariantsRefuseAPlainCallback() {
        // Building the call with a plain function does not fail. The cast to VaultAction only
        // happens once the content is composed, which is why the throw is expected inside
        // setCompiledContent.
        val lambda = SettingsConfirmAction(false, { _: Any? -> Unit }, Modifier, 0, 1)
        assertThrows(ClassCastException::class.java) { host().setCompiledContent(lambda) }
    }
}
