/*
 * Renders two Material buttons whose bodies come from ButtonContent. It is invoked directly as a
 * compiled composable, with the button's row scope, the current composer and a changed mask of 0.
 * Each button's node tree is filtered to icon, spacer and text kinds to check their order, and
 * clicks on the labels must reach that button's onClick.
 */
package app.ui.components

import androidx.compose.material3.Button
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.compose.ui.platform.ComposeHost
import com.x8bit.mivera.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ButtonContentTest {
    @Test
    fun buttonShowsIconSpacerAndLabel() {
        var presses = 0
        val root = ComposeHost(RuntimeEnvironment.getApplication()).setContent {
            Button(onClick = { presses++ }) {
                ButtonContent(ResourcePainter(R.drawable.ic_chevron_end), "Add", 0).invoke(this, currentComposer, 0)
            }
            Button(onClick = { presses += 10 }) {
                // Without an icon the label starts flush: no icon and no spacer.
                ButtonContent(null, "Skip", 1).invoke(this, currentComposer, 0)
            }
        }
        // drop(1) skips the button node itself, so only the nodes its content emitted are left.
        val kinds = root.children.map { button -> button.descendants().drop(1).map { it.kind } }
        // Other node kinds the button adds are filtered out, so only the relative order of these
        // three is checked.
        assertEquals(listOf("Icon", "Spacer", "Text"), kinds[0].filter { it in setOf("Icon", "Spacer", "Text") })
        assertEquals(listOf("Text"), kinds[1].filter { it in setOf("Icon", "Spacer", "Text") })

        root.findByText("Add").click()
        root.findByText("Skip").click()
        // 1 + 10 = 11: each button's handler ran once, and the different increments tell the two
        // apart.
        assertEquals(11, presses)
    }
}
