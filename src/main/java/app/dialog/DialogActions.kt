package app.dialog

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

/**
 * The buttons of an alert dialog: the dismiss button, and before it the confirm button when
 * [confirmText] is set, each in its colour.
 */
@Composable
fun DialogActions(
    confirmText: String?,
    onConfirm: () -> Unit,
    confirmColor: Color,
    dismissText: String,
    onDismiss: () -> Unit,
    dismissColor: Color,
) {
    TextButton(onClick = onDismiss, modifier = Modifier.testTag("DismissAlertButton")) {
        Text(text = dismissText, color = dismissColor)
    }
    if (confirmText != null) {
        TextButton(onClick = onConfirm, modifier = Modifier.testTag("AcceptAlertButton")) {
            Text(text = confirmText, color = confirmColor)
        }
    }
}
