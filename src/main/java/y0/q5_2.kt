/*
 * Keeps the arguments of one TooltipBox call so that Compose can compose it again. The suppression
 * opens the runtime's internal updateChangedFlags. The kind value is held here but not passed on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y0

import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupPositionProvider
import app.camera.ui.CameraComposeUtils

/** Restart block of CameraComposeUtils.TooltipBox: composes it again with the same arguments. */
class q5_2(
    private val positionProvider: PopupPositionProvider,
    private val tooltip: ComposableLambda,
    private val state: TooltipState,
    private val modifier: Modifier,
    private val focusable: Boolean,
    private val enableUserInput: Boolean,
    private val content: ComposableLambda,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The arguments are passed in the order they were captured. Setting bit 0 with "or 1"
        // forces the rerun to compose instead of skipping, and updateChangedFlags adjusts the
        // remaining flag bits.
        CameraComposeUtils.TooltipBox(positionProvider, tooltip, state, modifier, focusable, enableUserInput, content, composer, updateChangedFlags(changed or 1))
    }
}
