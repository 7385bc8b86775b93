package app.tooltip

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.Job

/**
 * The shape the coach-mark spotlight cuts around a step's target: a rounded rectangle or an oval.
 */
sealed interface ToolTipContent

/** A rounded rectangle with corners of [radius] pixels around the target. */
data class EmptyToolTipContent(val radius: Float = 8f) : ToolTipContent

/** An oval around the target. */
data object OvalToolTipContent : ToolTipContent

/** Whether one tooltip is on screen. */
class TooltipState(initiallyShown: Boolean = false) {
    val shown: MutableState<Boolean> = mutableStateOf(initiallyShown)
}

/** One tooltip's state together with the job that is showing it, if any. */
class TooltipHandle(val state: TooltipState = TooltipState(), var job: Job? = null) {
    val isShowing: Boolean
        get() = state.shown.value
}

/** What a coach-mark tour keeps for one step: its key, where its target sits, its tooltip. */
data class ToolTipState<T>(
    val key: T,
    val placement: Rect?,
    val handle: TooltipHandle,
    val content: ToolTipContent?,
)
