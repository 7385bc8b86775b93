/*
 * Composable label that shows either a string resource or a clock time, chosen by mode. The same
 * minutes field serves both, as a resource id in one mode and as minutes since midnight in the
 * other.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.autofill.support.MathUtils
import app.ui.theme.LocalColors
import app.ui.theme.ThemeLocals
import resources.stringResource
import y0.F4
import java.time.LocalTime

class TimeLabel(
    private val minutes: Int,
    private val mode: Int
) : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, mask: Int) {
        when (mode) {
            // Mode 0 reads minutes as a string resource id, not as a time.
            0 -> {
                if ((mask and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
                else F4.b(stringResource(composer, minutes), null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830)
            }
            else -> {
                if ((mask and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
                else {
                    // Minutes become seconds of the day, so 90 gives 5400 and shows 01:30; values
                    // outside 0 to 1439 make LocalTime throw.
                    val timeText = MathUtils.formatTime(LocalTime.ofSecondOfDay(minutes * 60L), "HH:mm")
                    val style = composer.consume(ThemeLocals.localTypography).bodyLarge
                    val color = composer.consume(LocalColors).text.secondary
                    F4.b(timeText, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                }
            }
        }
    }
}
