// Stand-in for Material3 tooltips (androidx.compose.material3): TooltipState keeps whether the
// tooltip shows; TooltipBox composes the anchor and, while shown, the tooltip in a "Tooltip" node.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.window.DismissElement
import androidx.compose.ui.window.PopupPositionProvider

@Stable
interface TooltipState {
    val isVisible: Boolean
    val isPersistent: Boolean
    suspend fun show(mutatePriority: Any? = null)
    fun dismiss()
    fun onDispose()
}

class TooltipStateImpl(initialIsVisible: Boolean, override val isPersistent: Boolean) : TooltipState {
    override var isVisible by mutableStateOf(initialIsVisible)
        private set
    /**
     * Shows at once and never hides by itself; Material3 suspends, and dismisses a non-persistent
     * tooltip after a timeout.
     */
    override suspend fun show(mutatePriority: Any?) { isVisible = true }
    override fun dismiss() { isVisible = false }
    override fun onDispose() {}
}

fun TooltipState(initialIsVisible: Boolean = false, isPersistent: Boolean = true, mutatorMutex: Any? = null): TooltipState =
    TooltipStateImpl(initialIsVisible, isPersistent)

@Composable
fun rememberTooltipState(initialIsVisible: Boolean = false, isPersistent: Boolean = false): TooltipState =
    remember { TooltipStateImpl(initialIsVisible, isPersistent) }

object TooltipDefaults {
    @Composable
    fun rememberPlainTooltipPositionProvider(): PopupPositionProvider = remember { object : PopupPositionProvider {} }

    @Composable
    fun rememberRichTooltipPositionProvider(): PopupPositionProvider = remember { object : PopupPositionProvider {} }
}

@Composable
fun TooltipBox(
    positionProvider: PopupPositionProvider,
    tooltip: @Composable () -> Unit,
    state: TooltipState,
    modifier: Modifier = Modifier,
    focusable: Boolean = true,
    enableUserInput: Boolean = true,
    content: @Composable () -> Unit,
) {
    // positionProvider, focusable and enableUserInput are ignored here; Material3 shows the
    // tooltip in a popup placed by positionProvider.
    content()
    if (state.isVisible) {
        UiNode(LayoutPolicy("Tooltip"), modifier.then(DismissElement { state.dismiss() })) { tooltip() }
    }
}

@Composable
fun PlainTooltip(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    UiNode(LayoutPolicy("PlainTooltip"), modifier) { content() }
}
