/*
 * Tests two Compose overlays from CameraComposeUtils, hosted in a ComposeHost. SpotlightBox draws
 * a scrim and shows the current coach-mark step's tooltip. TooltipBox shows its tip on a long
 * click. The helpers build composable lambdas that emit a single text, and treat any layout node
 * with a DrawElement modifier as a scrim, so a scrim's draw block can be run on a
 * RecordingDrawScope and its calls compared.
 */
package app.camera.ui

import android.os.Looper
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.emitText
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawElement
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.RecordingDrawScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeHost
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.PopupPositionProvider
import app.coachmark.LazyListCoachMarkController
import app.theme.colors.ThemeColors
import app.tooltip.EmptyToolTipContent
import app.tooltip.OvalToolTipContent
import app.tooltip.TooltipHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OverlaysTest {
    enum class Step { COPY, OPTIONS }

    /**
     * Content lambdas that take a scope get a Function3. The composable key is taken from the
     * text's hash code.
     */
    private fun text(text: String) = composableLambdaInstance(text.hashCode(), true, object : Function3<Any?, Composer, Int, Unit> {
        override fun invoke(scope: Any?, composer: Composer, changed: Int) = emitText(composer, text, Modifier, Color.Unspecified, TextStyle.Default)
    })

    /**
     * The same as text, for slots that take no scope parameter.
     */
    private fun slot(text: String) = composableLambdaInstance(text.hashCode(), true, object : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) = emitText(composer, text, Modifier, Color.Unspecified, TextStyle.Default)
    })

    /**
     * Walks the whole modifier chain and collects every DrawElement; returning true keeps the walk
     * going.
     */
    private fun LayoutNode.drawBlocks() = ArrayList<DrawElement>().also { found -> modifier.all { if (it is DrawElement) found += it; true } }

    private fun LayoutNode.scrims() = findAll { it.drawBlocks().isNotEmpty() }

    @Test
    fun spotlightCutsOutTheStartStepUntilTheTourIsDismissed() {
        // The third argument, OPTIONS, is the step the tour opens on.
        val tour = LazyListCoachMarkController(LazyListState(), Step.entries, Step.OPTIONS)
        val optionsTooltip = TooltipHandle()
        tour.register(Step.COPY, Rect(0f, 0f, 200f, 50f), TooltipHandle(), EmptyToolTipContent())
        tour.register(Step.OPTIONS, Rect(0f, 100f, 200f, 150f), optionsTooltip, OvalToolTipContent)
        val root = ComposeHost(RuntimeEnvironment.getApplication()).setContent {
            CameraComposeUtils.SpotlightBox(tour, null, text("Generator"), currentComposer, 0, 2)
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The tour opens on its start step: its target is spotlit and its tooltip shown over a scrim.
        assertEquals(Rect(0f, 100f, 200f, 150f), tour.currentPlacement)
        assertTrue(optionsTooltip.isShowing)
        // Records draw calls on a 200 by 400 size rather than rendering them.
        val scope = RecordingDrawScope(Size(200f, 400f))
        @Suppress("UNCHECKED_CAST")
        (root.scrims().single().drawBlocks().single().onDraw as (DrawScope) -> Unit)(scope)
        // The scrim is drawn as a single path in the theme's scrim colour.
        assertEquals(listOf("path ${Color(ThemeColors.light.background.scrim)}"), scope.drawn)
        // The tooltip contents used here add no text, so only the wrapped content's text shows.
        assertEquals(listOf("Generator"), root.texts())

        tour.dismiss(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(root.scrims().isEmpty())
        assertFalse(optionsTooltip.isShowing)
    }

    @Test
    fun tooltipShowsOnLongClickAndHidesWhenItsPopupIsDismissed() {
        val state = TooltipState()
        val root = ComposeHost(RuntimeEnvironment.getApplication()).setContent {
            // The position provider overrides nothing. The tip and anchor texts are passed as
            // slots.
            CameraComposeUtils.TooltipBox(object : PopupPositionProvider {}, slot("Copies the password"), state, Modifier, false, true, slot("Copy"), currentComposer, 0)
        }
        assertEquals(listOf("Copy"), root.texts())

        // Exactly one node carries a long-click action, the anchor's.
        val longClick = root.findAll { it.config.getOrNull(SemanticsActions.OnLongClick) != null }.single().config[SemanticsActions.OnLongClick]
        assertEquals("show tooltip", longClick.label)
        longClick.action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(state.isVisible)
        val tip = root.findByText("Copies the password")

        // Dismissing the tip's popup hides it through the tooltip state.
        tip.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(state.isVisible)
        assertEquals(listOf("Copy"), root.texts())
    }
}
