/*
 * Stores one primaryTextButton call's arguments so Compose can replay the button on recomposition.
 */
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import animation.CommonUtils

/** Re-runs `primaryTextButton` with the same arguments. */
class TextButtonRestarter(
    private val changed: Int,
    private val defaults: Int,
    private val modifier: Modifier?,
    private val label: String,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
) : (Composer, Int) -> Unit {
    /**
     * changed is passed with its lowest bit set, and the Int Compose hands to invoke is dropped.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        CommonUtils.primaryTextButton(changed or 1, defaults, composer, modifier, label, onClick, enabled)
}
