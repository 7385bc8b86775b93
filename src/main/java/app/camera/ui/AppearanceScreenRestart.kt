@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.callbacks.ViewCallbacks

/**
 * Restart block of the appearance screen: composes it again with the navigator and the view model
 * it resolved (ScreenActionInvoker variant 5, which is not in the build yet). The first argument
 * is not stored.
 */
class AppearanceScreenRestart(
    ignored: Int,
    private val variant: Int,
    private val navigator: ViewCallbacks,
    private val viewModel: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        CameraComposeUtils.ShowViewModelScreen(navigator, viewModel as AppearanceViewModel?, composer, updateChangedFlags(1))
    }
}
