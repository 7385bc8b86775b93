package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import app.ui.theme.LocalColors

/**
 * Two-button alert dialog: [onConfirm] and [onDismiss] for the buttons, [onDismissRequest] for
 * back or a tap outside. Colours are packed Compose colours.
 */
@Composable
fun ConfirmDialog(
    title: String?,
    message: String,
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onDismissRequest: () -> Unit,
    confirmColor: Long = LocalColors.current.text.interaction,
    dismissColor: Long = LocalColors.current.text.interaction,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        AlertDialogContent(
            title = title,
            message = message,
            confirmText = confirmText,
            onConfirm = onConfirm,
            confirmColor = Color(confirmColor),
            dismissText = dismissText,
            onDismiss = onDismiss,
            dismissColor = Color(dismissColor),
        )
    }
}
