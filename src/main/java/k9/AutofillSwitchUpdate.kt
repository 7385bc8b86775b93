/*
 * Keeps the arguments of one AutofillSwitchSetting call so Compose can replay it when its scope
 * recomposes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import ui.settings.AutofillSwitchSetting

/** Restart block of AutofillSwitchSetting: composes it again with the same arguments. */
class AutofillSwitchUpdate(
    private val checked: Boolean,
    private val onChecked: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val tag: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The stored flags go first with their lowest bit set, and the remaining arguments follow
        // in reverse of field order.
        AutofillSwitchSetting(updateChangedFlags(changed or 1), composer, modifier, onChecked, checked)
    }
}
