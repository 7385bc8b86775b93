/*
 * Keeps the arguments of one TooltipPopup call so that Compose can run that same call again by
 * itself. The file-wide suppression lets it reach updateChangedFlags, which is internal to the
 * Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y0

import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.window.PopupPositionProvider
import app.camera.ui.CameraComposeUtils
import kotlinx.coroutines.CoroutineScope

/** Restart block of CameraComposeUtils.TooltipPopup: composes it again with the same arguments. */
class h5_2(
    private val positionProvider: PopupPositionProvider,
    private val state: TooltipState,
    private val scope: CoroutineScope,
    private val focusable: Boolean,
    private val content: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is not read. Instead, "changed or 1" sets bit 0 of the captured
        // flags, the bit that makes the call recompose rather than skip, and updateChangedFlags
        // adjusts the other bits for the rerun.
        CameraComposeUtils.TooltipPopup(positionProvider, state, scope, focusable, content, composer, updateChangedFlags(changed or 1))
    }
}
