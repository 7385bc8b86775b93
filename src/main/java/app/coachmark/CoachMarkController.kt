package app.coachmark

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect
import app.tooltip.EmptyToolTipContent
import app.tooltip.ToolTipContent
import app.tooltip.ToolTipState
import app.tooltip.TooltipHandle
import java.util.concurrent.ConcurrentHashMap

abstract class CoachMarkController<T : Enum<T>>(
    orderedList: List<T>,
    initialKey: T? = null,
    isVisible: Boolean = false,
) {

    companion object {
        /** Dismisses a tooltip state by hiding it and cancelling its job. */
        fun dismissTooltipState(handle: TooltipHandle) {
            // Only hides a tooltip that is showing, but the job is cancelled either way.
            if (handle.isShowing) handle.state.shown.value = false
            handle.job?.cancel()
        }
    }

    /** Stores tooltip state for each key in the ordered list. */
    val toolTipStates = ConcurrentHashMap<T, ToolTipState<T>>()

    /** The ordered list of coach mark keys. */
    val orderedList = orderedList

    /** Backing state for the currently displayed key. */
    val currentKeyHolder = mutableStateOf(initialKey)
    var currentKey: T? by currentKeyHolder

    /** Backing state for the placement of the current tooltip. */
    val currentPlacementHolder = mutableStateOf(Rect.Zero)
    var currentPlacement by currentPlacementHolder

    /** Backing state for the content of the current tooltip. */
    val currentContentHolder = mutableStateOf<ToolTipContent?>(EmptyToolTipContent())
    var currentContent by currentContentHolder

    /** Backing state for the visibility of the current tooltip. */
    val isVisibleHolder = mutableStateOf(isVisible)
    var isVisible: Boolean by isVisibleHolder

    /** Returns the tooltip state for the currently active key. */
    fun currentState(): ToolTipState<T>? = currentKey?.let { toolTipStates[it] }

    /** Dismisses the current tooltip and resets all visibility state. */
    fun dismiss(onDismiss: (() -> Unit)?) {
        // Must run before currentKey is cleared, because currentState() looks up the handle
        // through currentKey.
        currentState()?.handle?.let { dismissTooltipState(it) }
        currentKey = null
        currentPlacement = Rect.Zero
        currentContent = EmptyToolTipContent()
        isVisible = false
        onDismiss?.invoke()
    }

    /** Shows the tooltip for the given key, implemented by each subclass. */
    abstract suspend fun showTooltip(key: T)

    /** Shows the next tooltip in the ordered list. */
    suspend fun showNext() {
        val state = currentState()

        state?.handle?.let { dismissTooltipState(it) }

        // With no current state, indexOf(null) gives -1, so the next index is 0 and the sequence
        // starts at the first key.
        val currentIndex = orderedList.indexOf(state?.key)
        // A current key missing from orderedList leaves everything unchanged apart from the
        // dismissed tooltip.
        if (currentIndex >= 0 || state == null) {
            // Past the last key, getOrNull gives null, so currentKey becomes null and nothing is
            // shown.
            currentKey = orderedList.getOrNull(currentIndex + 1)
            currentKey?.let { showTooltip(it) }
        }
    }

    /** Shows the previous tooltip in the ordered list. */
    suspend fun showPrevious() {
        // Does nothing when no state is registered for the current key.
        val state = currentState() ?: return
        dismissTooltipState(state.handle)
        val currentIndex = orderedList.indexOf(state.key)

        // Going back from the first key ends the sequence instead of wrapping around.
        if (currentIndex == 0) {
            currentKey = null
            isVisible = false
            return
        }
        currentKey = orderedList.getOrNull(currentIndex - 1)
        currentKey?.let { showTooltip(it) }
    }

    /** Updates the current tooltip display from the given state. */
    fun updateFrom(state: ToolTipState<T>?) {
        isVisible = state != null
        currentContent = if (state != null) state.content else EmptyToolTipContent()
        // A null placement is stored as Rect.Zero.
        if (currentPlacement != state?.placement) currentPlacement = state?.placement ?: Rect.Zero
    }

    /** Registers a tooltip state for the given key and updates the current display if needed. */
    fun register(
        key: T,
        placement: Rect?,
        toolTipState: TooltipHandle,
        content: ToolTipContent?,
    ) {
        val state = ToolTipState(key, placement, toolTipState, content)
        // Only a registration for the current key refreshes the display. Registering a key again
        // replaces its earlier state.
        if (key == currentKey) updateFrom(state)
        toolTipStates[key] = state
    }
}
