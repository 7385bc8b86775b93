/*
 * Keeps the arguments of one CameraComposeUtils.SpotlightBox call so the composition can repeat it
 * with the same state, modifier, content and defaults when that scope recomposes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package B7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.camera.ui.CameraComposeUtils
import app.coachmark.CoachMarkController

/** Restart block of CameraComposeUtils.SpotlightBox: composes it again with the same arguments. */
class j_2(
    private val state: CoachMarkController<*>,
    private val modifier: Modifier?,
    private val content: ComposableLambda,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int passed in is not read.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Only changed gets its lowest bit set; defaults goes through exactly as captured.
        CameraComposeUtils.SpotlightBox(state, modifier, content, composer, updateChangedFlags(changed or 1), defaults)
    }
}
