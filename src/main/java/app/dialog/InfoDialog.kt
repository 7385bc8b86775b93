/*
 * Shows a one-button alert through AlertDialogContent with no confirm text, so its only button is
 * the OK button.
 */
package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import app.ui.theme.LocalColors
import com.x8bit.mivera.R

/** One-button alert dialog: [message] under an optional [title], closed by its OK button or back. */
@Composable
fun InfoDialog(
    title: String?,
    message: String,
    onDismiss: () -> Unit,
) {
    // Back or a tap outside calls onDismiss, the same callback the OK button uses.
    Dialog(onDismissRequest = onDismiss) {
        AlertDialogContent(
            title = title,
            message = message,
            confirmText = null,
            onConfirm = {},
            confirmColor = Color.Unspecified,
            dismissText = stringResource(R.string.ok),
            onDismiss = onDismiss,
            dismissColor = Color(LocalColors.current.text.interaction),
        )
    }
}
