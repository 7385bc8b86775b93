/*
 * Checks under Robolectric that the app's compiled-form icon content composes inside a Compose
 * IconButton. The test finds the icon by its description and presses it. The activity counts
 * presses in a public field that the test reads afterwards.
 */
package androidx.compose.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.IconButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.compose.ui.platform.ComposeView
import app.ui.compose.ScaffoldContentLambda
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An activity whose content is the app's compiled-form icon content inside a button. */
class IconContentActivity : ComponentActivity() {
    var presses = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            IconButton(onClick = { presses++ }) {
                // Compiled content is called directly with the current composer and zero changed
                // flags. "Close" becomes the content description the test searches for.
                ScaffoldContentLambda(ResourcePainter(0x7f080001), "Close", 0).invoke(currentComposer, 0)
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposeStandInTest {
    @Test
    fun activityContentShowsTheAppIconWithItsDescriptionAndTakesAPress() {
        val activity = Robolectric.buildActivity(IconContentActivity::class.java).setup().get()
        // The content view's first child is the ComposeView, and its host root is the node tree
        // the test searches.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).host.root
        val icon = root.findByContentDescription("Close")
        assertEquals("Icon", icon.kind)
        icon.click()
        // A click on the icon reaches the enclosing button's onClick, so the count goes from zero
        // to one.
        assertEquals(1, activity.presses)
    }
}
