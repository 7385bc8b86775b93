/*
 * Renders a count as a composable slot that takes a slot argument, a Composer and a change mask.
 * The kind field picks either a badge helper call or the count as padded text in the theme's label
 * style.
 */
package app.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.autofill.support.MathUtils
import app.ui.theme.ThemeLocals
import y0.F4

class BadgeSlot(
    private val count: Int,
    private val kind: Int
) : Function3<Any, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(slot: Any, composer: Composer, mask: Int) {
        when (kind) {
            0 -> {
                // Kind 0 forwards the count with a count > 0 flag, so a count of 0 passes false.
                if ((mask and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd()
                else MathUtils.badge(count, null, count > 0, 0L, 0L, composer, 0, 26)
            }
            else -> {
                if ((mask and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd()
                else {
                    val text = count.toString()
                    val style = composer.consume(ThemeLocals.localTypography).labelStyle
                    // The count's decimal text gets 5dp of horizontal and 2dp of vertical padding.
                    F4.b(text, Modifier.padding(5.dp, 2.dp), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532)
                }
            }
        }
    }
}
