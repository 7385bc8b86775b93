/*
 * Shows the delete-account dialog. The kind of state decides whether a title, a message or both
 * appear, and the buttons and dismissal go to the given callbacks.
 */
package resources

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.account.DeleteAccountDialogState
import app.account.DeleteSuccess
import app.account.Error
import app.account.Loading

/** Dialogs of the account screens. */
object ResourcesKt {
    /**
     * The delete-account dialog for [state], with the state's title and message: OK calls
     * [onConfirm], Cancel and a dismiss request [onDismiss].
     */
    @JvmStatic
    @Composable
    fun DeleteAccountDialog(state: DeleteAccountDialogState, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        // Error yields both texts, Loading only a title, and DeleteSuccess only a message. The
        // when has no else branch, so it compiles only while these three cover every state.
        val (title, message) = when (state) {
            is Error -> state.title to state.message
            is Loading -> state.title to null
            is DeleteSuccess -> null to state.message
        }
        // A null title or message passes null for that slot, so AlertDialog leaves the slot out.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(text = stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(text = stringResource(android.R.string.cancel)) } },
            title = title?.let { { Text(text = it.asComposeString(currentComposer, 0)) } },
            text = message?.let { { Text(text = it.asComposeString(currentComposer, 0)) } },
        )
    }
}
