/*
 * Declares a semantics flag for tagging coach mark tooltip nodes, and picks a tooltip's corner
 * shape from which navigation buttons are shown and where the step sits in the ordered list.
 */
package app.coachmark

import app.compose.util.ShapeUtils
import app.coachmark.shape.CoachMarkShape
import app.coachmark.shape.NoCorners
import app.coachmark.shape.RoundedCorners
import app.coachmark.shape.TopRoundedCorners
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val isCoachMarkToolTipKey = SemanticsPropertyKey<Boolean>("IsCoachMarkToolTip")
var SemanticsPropertyReceiver.isCoachMarkToolTip by isCoachMarkToolTipKey

/**
 * Determines the correct shape based on whether the next/previous steps are visible.
 */
fun resolveShape(
    orderedList: Collection<*>,
    position: Int,
    showNext: Boolean,
    showPrevious: Boolean,
): CoachMarkShape {
    val radius = 16f
    return when {
        showNext && showPrevious -> RoundedCorners(radius, true)

        showNext && !showPrevious -> when {
            orderedList.size == 1 -> NoCorners
            // With only next shown, a one-item list or the last position gets no corners; for
            // example, size 3 at position 2 gives NoCorners.
            position == orderedList.size - 1 -> NoCorners
            else -> RoundedCorners(radius, true)
        }

        !showNext && showPrevious -> when {
            orderedList.size == 1 -> TopRoundedCorners(radius, true)
            position == 0 -> TopRoundedCorners(radius, true)
            else -> RoundedCorners(radius, true)
        }

        else -> ShapeUtils.shapeFor(orderedList, position, radius)
    }
}
