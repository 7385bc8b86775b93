/*
 * Composable slot that picks one of two vector resources by the selected flag, then passes that
 * painter and the label string to a shared icon call.
 */
package app.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import app.compose.util.UiSupport
import resources.stringResource
import y0.M1_2

class IconSlot(
    private val selectedResId: Int,
    private val unselectedResId: Int,
    private val labelResId: Int,
    private val selected: Boolean
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(slot: Any, composer: Composer, mask: Int) {
        // The group is skipped only when the mask bits 0x11 equal 16 and the composer is skipping.
        if ((mask and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd()
        else M1_2.a(
            UiSupport.rememberVectorPainter(if (selected) selectedResId else unselectedResId, 0, composer),
            stringResource(composer, labelResId),
            null, Color.Unspecified.value, composer, 3080, 4
        )
    }
}
