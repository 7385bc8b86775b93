package resources

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.account.DeleteAccountDialogState

/** Dialogs of the account screens. */
object ResourcesKt {
    /** The delete-account dialog for [state]: OK calls [onConfirm], Cancel and a dismiss request [onDismiss]. */
    @JvmStatic
    @Composable
    fun DeleteAccountDialog(state: DeleteAccountDialogState, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(text = stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(text = stringResource(android.R.string.cancel)) } },
        )
    }
}
