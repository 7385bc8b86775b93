/*
 * Holds the arguments of a confirmableButton call so it can be run again when that call's content
 * must recompose.
 */
package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import animation.CommonUtils

/** Re-runs `confirmableButton` with the same arguments. */
class ButtonRestarter(
    private val onConfirm: ((Any?) -> Any?)?,
    private val onClick: (() -> Unit)?,
    private val requiresConfirmation: Boolean,
    private val modifier: Modifier?,
    private val changed: Int,
    private val id: Int,
) : (Composer, Int) -> Unit {
    /**
     * The passed Int is ignored; the stored changed flags are sent with bit 1 set.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        CommonUtils.confirmableButton(onConfirm, onClick, requiresConfirmation, modifier, composer, changed or 1)
}
