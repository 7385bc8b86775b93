/*
 * Holds every argument of one settingsRow call so that the Compose runtime can run that call again
 * when its scope recomposes.
 */
package settings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import animation.CommonUtils
import app.ui.components.CardStyle
import app.ui.text.TextResource

/** Re-runs `settingsRow` with the same arguments. */
class SettingsRowRestarter(
    private val text: TextResource,
    private val onClick: () -> Unit,
    private val notificationCount: Int,
    private val cardStyle: CardStyle,
    private val iconRes: Int,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int the runtime passes is ignored. The saved flags are used instead, with bit 0 set,
     * which Compose reads as a forced recompose.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        CommonUtils.settingsRow(text, onClick, notificationCount, cardStyle, iconRes, modifier, composer, changed or 1)
}
