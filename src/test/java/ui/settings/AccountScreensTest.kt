/*
 * Renders account settings composables in a ComposeHost and drives them by tag, text and node
 * kind. The autofill test wires the switch to a state that its change callback flips and counts
 * the calls, checking that turning the switch on goes through the disclosure while turning it off
 * does not. The language test checks that choosing an entry passes that language to the callback.
 */
package ui.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import x8.AppLanguage

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun autofillSwitchTurnsOnOnlyThroughTheDisclosure() {
        var checked by mutableStateOf(false)
        var calls = 0
        val root = ComposeHost(app).setContent {
            AutofillSwitchSetting(0, androidx.compose.runtime.currentComposer, Modifier, { calls++; checked = !checked }, checked)
        }
        // The switch is found under its tag; later lookups search the whole tree for the first
        // Switch node.
        val switch = root.findByTag("AccessibilityAutofillSwitch").findAll { it.kind == "Switch" }.first()
        switch.click()
        // Switching on opens the disclosure first; cancelling it leaves the setting off.
        root.findByText("Accessibility service disclosure")
        root.findByText("Cancel").click()
        // So does closing it with back.
        root.findAll { it.kind == "Switch" }.first().click()
        root.findByText("Accessibility service disclosure").dismiss()
        assertEquals(0, calls)
        // The disclosure's title text is gone once the dialog is dismissed.
        assertEquals(emptyList<String>(), root.texts().filter { it == "Accessibility service disclosure" })
        root.findAll { it.kind == "Switch" }.first().click()
        root.findByText("Accept").click()
        // Accepting runs the callback once, which flips checked to true.
        assertEquals(1, calls)
        assertEquals(emptyList<String>(), root.texts().filter { it == "Accessibility service disclosure" })
        // Switching off needs no disclosure.
        root.findAll { it.kind == "Switch" }.first().click()
        assertEquals(2, calls)
        assertEquals(false, checked)
    }

    @Test
    fun languagePickerHandsOnTheChosenLanguage() {
        val chosen = mutableListOf<AppLanguage>()
        val root = ComposeHost(app).setContent {
            LanguagePicker(AppLanguage.DEFAULT, { chosen += it }, Modifier, app.resources, androidx.compose.runtime.currentComposer, 0)
        }
        root.findByText("Default (system)").click()
        // The first click opens the picker; the last node with that text is the option inside it.
        root.findAll { it.text == "Default (system)" }.last().click()
        assertEquals(listOf(AppLanguage.DEFAULT), chosen)
    }
}
