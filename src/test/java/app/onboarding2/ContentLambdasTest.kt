/*
 * Renders SwitchContentLambda and ToggleContentLambda with fixed values and checks what they draw.
 * The switch's checked state and label follow the boolean and string resource given. The toggle
 * draws a breach state, a count, and a length that the last int can leave out.
 */
package app.onboarding2

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContentLambdasTest {

    @Test
    fun switchAndStrengthRecomposeWithTheirCapturedValues() {
        fun host() = ComposeHost(RuntimeEnvironment.getApplication())
        // The first switch is labelled with android.R.string.ok; the second uses cancel, whose
        // text "Cancel" is looked up below.
        val on = host().setCompiledContent(SwitchContentLambda(Modifier, true, android.R.string.ok, 0))
        assertEquals(true, on.findAll { it.kind == "Switch" }.single().checked)
        val off = host().setCompiledContent(SwitchContentLambda(Modifier, false, android.R.string.cancel, 0))
        assertEquals(false, off.findAll { it.kind == "Switch" }.single().checked)
        off.findByText("Cancel")

        // The length is optional: default bit 3 leaves it out.
        val strong = host().setCompiledContent(ToggleContentLambda(DataBreachState.STRONG, 4, Modifier, 12, 0, 0))
        assertEquals(listOf("STRONG", "4", "12"), strong.texts())
        // The last int 8 has bit 3 set (8 = 1 shl 3), so the length 12 is left out and only WEAK_1
        // and 1 appear; with 0 above, all three were drawn.
        val weak = host().setCompiledContent(ToggleContentLambda(DataBreachState.WEAK_1, 1, Modifier, 12, 0, 8))
        assertEquals(listOf("WEAK_1", "1"), weak.texts())
    }
}
