/*
 * Unit tests for LazyListCoachMarkController, run without a Compose host. Steps follow the enum's
 * order, and each is registered with a placement, a tooltip handle and its content. showNext and
 * showPrevious move the current key, showing the new step's handle and hiding the one before,
 * while dismiss resets everything. Every handle starts out shown, so a false isShowing proves the
 * controller hid it.
 */
package app.coachmark

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Rect
import app.tooltip.EmptyToolTipContent
import app.tooltip.OvalToolTipContent
import app.tooltip.TooltipHandle
import app.tooltip.TooltipState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CoachMarkControllerTest {
    enum class Step { COPY, OPTIONS, LENGTH }

    /**
     * No start step is given, so the tour begins with no current key.
     */
    private val tour = LazyListCoachMarkController(LazyListState(), Step.entries)
    private val handles = Step.entries.associateWith { TooltipHandle(TooltipState(initiallyShown = true)) }
    /**
     * COPY's content is made with 50f and LENGTH's with the default.
     */
    private val contents = mapOf(Step.COPY to EmptyToolTipContent(50f), Step.OPTIONS to OvalToolTipContent, Step.LENGTH to EmptyToolTipContent())

    /**
     * Stacks the targets 100 apart; for example, LENGTH (ordinal 2) gives Rect(0, 200, 200, 250).
     */
    private fun place(step: Step) = Rect(0f, 100f * step.ordinal, 200f, 100f * step.ordinal + 50f)

    @Test
    fun tourWalksForwardAndBack() = runBlocking {
        Step.entries.forEach { tour.register(it, place(it), handles.getValue(it), contents.getValue(it)) }

        tour.showNext()
        assertEquals(Step.COPY, tour.currentKey)
        assertTrue(tour.isVisible)
        assertEquals(place(Step.COPY), tour.currentPlacement)

        tour.showNext()
        assertEquals(Step.OPTIONS, tour.currentKey)
        assertEquals(contents.getValue(Step.OPTIONS), tour.currentContent)
        // Moving on hides the step before.
        assertFalse(handles.getValue(Step.COPY).isShowing)

        tour.showPrevious()
        assertEquals(Step.COPY, tour.currentKey)
        assertFalse(handles.getValue(Step.OPTIONS).isShowing)

        // Back from the first step ends the tour instead of wrapping around.
        tour.showPrevious()
        assertNull(tour.currentKey)
        assertFalse(tour.isVisible)
    }

    @Test
    fun stepsWithoutTargetsShowNothingAndDismissClears() = runBlocking {
        // Going back before the tour started does nothing.
        tour.showPrevious()
        assertNull(tour.currentKey)

        // A step whose target was never registered is current but not shown.
        tour.showNext()
        assertEquals(Step.COPY, tour.currentKey)
        assertFalse(tour.isVisible)
        // A step with nothing registered reports a default EmptyToolTipContent(), which the
        // assertion matches by equality.
        assertEquals(EmptyToolTipContent(), tour.currentContent)

        // Registering the current step shows it at once.
        tour.register(Step.COPY, place(Step.COPY), handles.getValue(Step.COPY), contents.getValue(Step.COPY))
        assertTrue(tour.isVisible)

        var dismissed = 0
        tour.dismiss { dismissed++ }
        // dismiss runs its callback exactly once.
        assertEquals(1, dismissed)
        assertNull(tour.currentKey)
        // After dismiss the placement falls back to Rect.Zero.
        assertEquals(Rect.Zero, tour.currentPlacement)
        assertFalse(tour.isVisible)
        assertFalse(handles.getValue(Step.COPY).isShowing)
    }
}
