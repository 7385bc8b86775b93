/*
 * Restart lambda that replays notificationBadgeRow with its stored count, modifier and flags.
 */
package rows

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import animation.CommonUtils

/** Re-runs `notificationBadgeRow` with the same arguments. */
class BadgeRowRestarter(private val count: Int, private val modifier: Modifier?, private val changed: Int) : (Composer, Int) -> Unit {
    /**
     * The call order is count, flags, composer, then modifier, with the lowest flag bit set.
     */
    override fun invoke(composer: Composer, ignored: Int) = CommonUtils.notificationBadgeRow(count, changed or 1, composer, modifier)
}
