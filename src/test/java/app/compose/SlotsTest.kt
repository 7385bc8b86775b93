/*
 * Renders TimeLabel and BadgeSlot slot lambdas directly into a ComposeHost by invoking each with
 * the current composer, then reads back the texts they produce. A second test calls resolveShape
 * for a three-step coach mark. It checks which corner shape each mix of step position and visible
 * controls yields.
 */
package app.compose

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeHost
import app.coachmark.resolveShape
import app.coachmark.shape.NoCorners
import app.coachmark.shape.RoundedCorners
import app.coachmark.shape.TopRoundedCorners
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SlotsTest {
    @Test
    fun timeLabelsAndBadgesShowTheirValues() {
        val root = ComposeHost(RuntimeEnvironment.getApplication()).setContent {
            // 90 seconds shows as 01:30 and 605 as 10:05, that is minutes and seconds, each padded
            // to two digits.
            TimeLabel(90, 1).invoke(currentComposer, 0)
            TimeLabel(605, 1).invoke(currentComposer, 0)
            BadgeSlot(3, 0).invoke(Unit, currentComposer, 0)
            // A zero count shows no badge at all.
            BadgeSlot(0, 0).invoke(Unit, currentComposer, 0)
            BadgeSlot(7, 1).invoke(Unit, currentComposer, 0)
        }
        // Only four texts appear because the zero-count badge adds none.
        assertEquals(listOf("01:30", "10:05", "3", "7"), root.texts())
    }

    @Test
    fun coachMarkShapeFollowsTheVisibleControls() {
        val steps = listOf("a", "b", "c")
        assertEquals(RoundedCorners(16f, true), resolveShape(steps, 1, showNext = true, showPrevious = true))
        // At the last step with no previous button the card has no rounded corners. At step 1 the
        // same flags still give rounded corners, so the result depends on the step index as well
        // as the flags.
        assertEquals(NoCorners, resolveShape(steps, 2, showNext = true, showPrevious = false))
        assertEquals(RoundedCorners(16f, true), resolveShape(steps, 1, showNext = true, showPrevious = false))
        // At the first step with no next button only the top corners are rounded, whether or not
        // showPrevious is set.
        assertEquals(TopRoundedCorners(16f, true), resolveShape(steps, 0, showNext = false, showPrevious = true))
        assertEquals(TopRoundedCorners(16f, true), resolveShape(steps, 0, showNext = false, showPrevious = false))
    }
}
