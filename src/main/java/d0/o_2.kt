/*
 * Restart block for CameraComposeUtils.TooltipAnchor: it keeps the anchor's four arguments and its
 * changed flags, and composes the anchor again with them when invoked with a Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d0

import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.camera.ui.CameraComposeUtils

/** Restart block of CameraComposeUtils.TooltipAnchor: composes it again with the same arguments. */
class o_2(
    private val enableUserInput: Boolean,
    private val state: TooltipState,
    private val modifier: Modifier,
    private val content: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Composes again with the stored arguments, setting bit 0 of the stored changed flags
        // before updateChangedFlags adjusts them; the force argument is not read.
        CameraComposeUtils.TooltipAnchor(enableUserInput, state, modifier, content, composer, updateChangedFlags(changed or 1))
    }
}
