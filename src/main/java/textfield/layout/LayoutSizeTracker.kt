/*
 * Converts a laid-out node's pixel width to dp and writes it into shared state. Mode 0 overwrites
 * the state on every layout pass, while any other mode keeps the first width it measures.
 */
package textfield.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class LayoutSizeTracker(
    @JvmField val density: Density,
    @JvmField val sizeState: MutableState<Dp>,
    @JvmField val mode: Int
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        when (mode) {
            0 -> {
                // the width, in dp
                val j = layoutCoordinates.size.width
                // Dividing the Int pixel width by the Float density gives dp; for example, 300 px
                // at density 2.0 becomes 150 dp.
                val m0 = j / density.density
                val e = Dp(m0)
                sizeState.value = e
            }
            else -> {
                // only filled in while the stored value is still NaN
                if (sizeState.value.value.isNaN()) {
                    val j = layoutCoordinates.size.width
                    val m0 = j / density.density
                    sizeState.value = Dp(m0)
                }
            }
        }
    }
}
