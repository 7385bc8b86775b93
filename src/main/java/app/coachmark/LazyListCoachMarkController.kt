/*
 * Before a key's tooltip is shown, the LazyList is scrolled until the item whose list key equals
 * that enum value is on screen. The old tooltip is then hidden, the key becomes current, and the
 * display is refreshed from its registered state. Searches move one pixel per step, and nudges are
 * sized from the viewport's main-axis length.
 */
package app.coachmark

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import app.coachmark.CoachMarkController.Companion.dismissTooltipState
import kotlin.enums.EnumEntries

/**
 * A LazyList-specific controller that extends the base CoachMarkController with
 * automatic scrolling behavior. Ensures target items are visible before showing tooltips.
 */
class LazyListCoachMarkController<T : Enum<T>>(val lazyListState: LazyListState, orderedList: List<T>, initialKey: T? = null, isVisible: Boolean = false)
    : CoachMarkController<T>(orderedList, initialKey, isVisible) {

    constructor(lazyListState: LazyListState, entries: EnumEntries<T>) : this(lazyListState, entries, null, false)

    /** Shows the tooltip for the given key, scrolling the list to reveal the target first. */
    override suspend fun showTooltip(key: T) {
        scrollToTarget(lazyListState, key)

        // This runs before currentKey changes, so currentState() still resolves the previously
        // shown key.
        if (currentKey != key && isVisible) {
            val state = currentState()
            if (state != null && state.handle != null) dismissTooltipState(state.handle)
        }

        currentKey = key
        // If no state is registered for this key, updateFrom(null) hides the tooltip until
        // register supplies one for the current key.
        updateFrom(currentState())
    }

    companion object {
        /**
         * Steps toward the list start one pixel at a time until the target is laid out, then
         * scrolls back a further half viewport; returns false at the start.
         */
        private suspend fun scrollForwardIfNeeded(state: LazyListState, key: Any?): Boolean {
            while (true) {
                val info = state.layoutInfo
                if (info.visibleItemsInfo.any { it.key == key }) {
                    state.scrollBy(-halfViewportSize(info))
                    return true
                }
                if (!state.canScrollBackward) return false
                state.scrollBy(-1f)
            }
        }

        /**
         * Steps toward the list end in the same way and, on a match, scrolls a further half
         * viewport forward.
         */
        private suspend fun scrollToItemIfNeeded(state: LazyListState, key: Any?): Boolean {
            while (true) {
                val info = state.layoutInfo
                if (info.visibleItemsInfo.any { it.key == key }) {
                    state.scrollBy(halfViewportSize(info))
                    return true
                }
                if (!state.canScrollForward) return false
                state.scrollBy(1f)
            }
        }

        /**
         * Nudges a visible target away from the viewport edges; otherwise searches
         * backward, then forward, and falls back to the first item.
         */
        private suspend fun scrollToTarget(state: LazyListState, key: Any?) {
            val info = state.layoutInfo
            val item = info.visibleItemsInfo.firstOrNull { it.key == key }

            if (item != null) {
                val dist = info.viewportEndOffset - item.offset

                // A target starting within 150 px of the viewport end moves forward by a quarter
                // viewport; for example, a 1000 px viewport moves 250 px.
                if (dist < 150) {
                    state.scrollBy(quarterViewportSize(info))
                } else {
                    val delta = item.offset - info.viewportStartOffset
                    // A target 40 px or more past the viewport start stays put; nearer the start,
                    // it is pulled back by a quarter viewport.
                    if (delta >= 40) return
                    state.scrollBy(-quarterViewportSize(info))
                }
                return
            }

            // The forward search runs only after the backward search reaches the list start
            // without a match; if neither finds the target, the list jumps to item 0.
            val ok = scrollForwardIfNeeded(state, key) || scrollToItemIfNeeded(state, key)
            if (!ok) state.scrollToItem(0)
        }

        private fun halfViewportSize(info: LazyListLayoutInfo): Float =
            (when (info.orientation) {
                Orientation.Vertical -> info.viewportSize.height
                Orientation.Horizontal -> info.viewportSize.width
            }) / 2f

        private fun quarterViewportSize(info: LazyListLayoutInfo): Float =
            (when (info.orientation) {
                Orientation.Vertical -> info.viewportSize.height
                Orientation.Horizontal -> info.viewportSize.width
            }) / 4f
    }
}
