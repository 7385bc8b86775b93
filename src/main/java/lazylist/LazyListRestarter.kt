/*
 * Captures every argument of one CommonUtils.lazyList call, including both change-flag words and
 * the defaults mask, so Compose can run the object as a restart lambda and rebuild the list the
 * same way.
 */
package lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import animation.CommonUtils
import gestures.FlingBehavior

/** Re-runs `lazyList` with the same arguments. */
class LazyListRestarter(
    private val modifier: Modifier,
    private val state: LazyListState,
    private val contentPadding: PaddingValues,
    private val isVertical: Boolean,
    private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean,
    private val horizontalAlignment: Alignment.Horizontal?,
    private val verticalArrangement: Arrangement.Vertical?,
    private val verticalAlignment: Alignment.Vertical?,
    private val horizontalArrangement: Arrangement.Horizontal?,
    private val content: (Any?) -> Any?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Arguments go back in lazyList's own order, with the composer placed between content and the
     * flags. Only the first flag word gets its lowest bit set, changed1 and defaults pass through
     * as stored, and the Int Compose supplies is ignored.
     */
    override fun invoke(composer: Composer, ignored: Int) = CommonUtils.lazyList(
        modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled, horizontalAlignment,
        verticalArrangement, verticalAlignment, horizontalArrangement, content, composer, changed or 1, changed1, defaults,
    )
}
