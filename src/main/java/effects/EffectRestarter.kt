/*
 * Restart block that re-runs CommonUtils.eventsEffect with the stored view model, lifecycle and
 * handler.
 */
package effects

import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import animation.CommonUtils
import viewmodel.EventViewModel

/** Re-runs `eventsEffect` with the same arguments. */
class EffectRestarter(
    private val viewModel: EventViewModel,
    private val lifecycle: Lifecycle?,
    private val handler: (Any?, Any?) -> Any?,
    private val changed: Int,
    private val id: Int,
) : (Composer, Int) -> Unit {
    /**
     * Sets bit 0 of the stored changed flags; the second invoke argument is not read.
     */
    override fun invoke(composer: Composer, ignored: Int) = CommonUtils.eventsEffect(viewModel, lifecycle, handler, composer, changed or 1)
}
