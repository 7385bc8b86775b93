package app.compose.util

import app.coachmark.shape.CoachMarkShape
import app.coachmark.shape.NoCorners
import app.coachmark.shape.RoundedCorners
import app.coachmark.shape.TopRoundedCorners

/** Shapes for the items of a grouped list. */
object ShapeUtils {
    /**
     * The shape of the item at [position] in [items]: a lone item is rounded all round, the first
     * of several only at the top, the others square.
     */
    fun shapeFor(items: Collection<*>, position: Int, radius: Float): CoachMarkShape = when {
        items.size == 1 -> RoundedCorners(radius, true)
        position == 0 -> TopRoundedCorners(radius, true)
        else -> NoCorners
    }
}
