/*
 * Composes two group headers built by ComposableForwarder from a string resource, a count, an item
 * slot, a click callback and an expanded flag. It then checks the titles, counts and clicks, and
 * which header renders its items.
 */
package app.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComposableForwarderTest {

    /**
     * One shared item slot showing a single fixed text, so counting that text shows how many
     * headers drew their items.
     */
    private val items = composableLambdaInstance(1, true, @Composable { Text("Bank login") })

    @Test
    fun groupHeaderShowsTitleAndCountAndItsItemsOnlyWhenExpanded() {
        var pressed = 0
        val root = ComposeHost(RuntimeEnvironment.getApplication()).setContent {
            ComposableForwarder(android.R.string.ok, 3, items, { pressed++; Unit }, true, 4).invoke(currentComposer, 0)
            ComposableForwarder(android.R.string.cancel, 0, items, { pressed += 10; Unit }, false, 0).invoke(currentComposer, 0)
        }
        root.findByText("OK").click()
        root.findByText("Cancel").click()
        // The two callbacks add 1 and 10, so 11 proves each ran exactly once.
        assertEquals(11, pressed)
        assertTrue("3" in root.texts() && "0" in root.texts())
        // Only the first header, which is expanded, draws the item slot.
        assertEquals(1, root.texts().count { it == "Bank login" })
        assertFalse(root.texts().isEmpty())
    }
}
