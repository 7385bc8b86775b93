/*
 * Runs GeneratorRoute inside a started MainActivity, so its view model comes from the activity's
 * own factory, and drives it through tags and texts. A new password reaches the screen through
 * work queued on the main looper. That is why every read of the shown value first idles the
 * looper; reading without it could show the previous password.
 */
package app.ui.vault

import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeHost
import com.x8bit.mivera.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeneratorScreenTest {
    /** The generator route in the running activity, its view model from the activity's factory. */
    private fun screen(): LayoutNode {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return ComposeHost(activity).setContent { GeneratorRoute() }
    }

    /** Lets the view model's generation reach the screen, then reads the shown value. */
    private fun LayoutNode.password(): String {
        // Idling runs all queued main-thread work, including the update that carries the new
        // value.
        shadowOf(Looper.getMainLooper()).idle()
        // text!! fails at once if the tagged node shows no text.
        return findByTag("GeneratedPassword").text!!
    }

    @Test
    fun showsTheGeneratedPasswordRegeneratesAndFollowsTheOptionsItRefusesNone() {
        val root = screen()
        val first = root.password()
        // The default options: 14 letters and digits.
        assertTrue(first, first.length == 14 && first.all { it.isLetterOrDigit() })
        root.findByText("Regenerate").click()
        // A new generation with the same options gives a different value from the first.
        assertNotEquals(first, root.password())

        root.findByTag("A-Z").click()
        // A-Z switches uppercase letters off.
        assertTrue(root.password().none { it.isUpperCase() })
        root.findByTag("a-z").click()
        // After a-z only digits remain, and Longer raises the length by one, from 14 to 15.
        root.findByTag("Longer").click()
        val digits = root.password()
        assertTrue(digits, digits.length == 15 && digits.all { it.isDigit() })
        // The length label follows the same option.
        assertEquals("Length: 15", root.findByText("Length", substring = true).text)

        // With no character set left the request is refused: the last password stays shown and
        // the switch shows the choice.
        root.findByTag("0-9").click()
        assertEquals(digits, root.password())
        // The switch reads unchecked even though no new password was produced for that choice.
        assertEquals(false, root.findByTag("0-9").checked)
    }

    @Test
    fun theTypeLabelSwitchesToPassphrasesWhoseWordCountFollowsTheOptions() {
        val root = screen()
        root.password()
        root.findByText("Passphrase").click()
        // Three words joined by hyphens by default.
        assertEquals(3, root.password().split("-").size)
        root.findByTag("MoreWords").click()
        // MoreWords adds one word.
        assertEquals(4, root.password().split("-").size)
        root.findByText("Password").click()
        // Back on Password the length is 14 again, so the passphrase word option did not touch the
        // password length.
        assertEquals(14, root.password().length)
    }

    @Test
    fun theDialogButtonShowsOnlyWhileAskedForAndHidesItself() {
        val root = screen()
        root.password()
        assertTrue(root.findAll { it.testTag == "GeneratorDialogButton" }.isEmpty())
        // In this test, clicking CheckboxRow13 is what makes the dialog button appear. The idle
        // lets that change reach the screen.
        root.findByTag("CheckboxRow13").click()
        shadowOf(Looper.getMainLooper()).idle()
        root.findByTag("GeneratorDialogButton").click()
        shadowOf(Looper.getMainLooper()).idle()
        // Pressing the button removes it again once the queued work has run.
        assertTrue(root.findAll { it.testTag == "GeneratorDialogButton" }.isEmpty())
    }
}
