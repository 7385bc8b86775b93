// Stand-in for Compose UI's semantics property setters in compiled form under the minified name
// t1.t_2 (SemanticsPropertiesKt): `i(receiver, role)` = role (its int value), `d(receiver, text)` =
// contentDescription, `e(receiver, actions)` = customActions.
package t1

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role

object t_2 {
    @JvmStatic fun i(receiver: SemanticsPropertyReceiver, role: Int) { receiver.role = Role(role) }
    @JvmStatic fun d(receiver: SemanticsPropertyReceiver, description: String) { receiver.contentDescription = description }
    @JvmStatic fun e(receiver: SemanticsPropertyReceiver, actions: List<CustomAccessibilityAction>) { receiver.customActions = actions }
}
