/*
 * Emits a dialog's text button straight into the given composer: one TextButton layout node
 * holding a single text label.
 */
@file:JvmName("DialogButtons")

package app.dialog

import androidx.compose.foundation.ClickableElement
import androidx.compose.material3.emitText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle

/**
 * A dialog's text button (compiled form): [label] in [color] (0 = the theme's colour), calling
 * [onClick] when pressed while [isEnabled].
 */
fun DialogButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier,
    isEnabled: Boolean,
    color: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The clickable gets isEnabled, no interaction source and the Button role, and it is added
    // after the caller's modifier.
    emitNode(composer, LayoutPolicy("TextButton"), modifier.then(ClickableElement(isEnabled, null, Role.Button, onClick))) {
        // A colour of 0L becomes Color.Unspecified; any other value is unpacked as a Compose
        // colour.
        emitText(it, label, Modifier, if (color == 0L) Color.Unspecified else Color(color), TextStyle.Default)
    }
}
