// Stand-in for Compose UI windows (androidx.compose.ui.window): Popup and Dialog compose their
// content in place, in a "Popup"/"Dialog" node of the same tree, so tests can read and press it.
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsPropertyKey

data class PopupProperties(
    val focusable: Boolean = false,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val clippingEnabled: Boolean = true,
)

data class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
)

/** Places a popup; the stand-in does not position it. */
interface PopupPositionProvider

/** The dismiss callback of a popup or dialog (pressing back or outside it). */
val Dismiss = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("Dismiss")

class DismissElement(val onDismissRequest: (() -> Unit)?) : SemanticsModifier {
    override fun applySemantics(receiver: SemanticsConfiguration) {
        onDismissRequest?.let { d -> receiver[Dismiss] = AccessibilityAction(null) { d(); true } }
    }
}

@Composable
private fun WindowNode(kind: String, onDismissRequest: (() -> Unit)?, content: @Composable () -> Unit) {
    UiNode(LayoutPolicy(kind), Modifier.then(DismissElement(onDismissRequest))) { content() }
}

@Composable
fun Popup(
    alignment: Alignment = Alignment.TopStart,
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(),
    content: @Composable () -> Unit,
) = WindowNode("Popup", onDismissRequest, content)

@Composable
fun Popup(
    popupPositionProvider: PopupPositionProvider,
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(),
    content: @Composable () -> Unit,
) = WindowNode("Popup", onDismissRequest, content)

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) =
    WindowNode("Dialog", onDismissRequest, content)
