package layout

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uistate.DialogState

/** Layout composables that hold other content: dialogs, sheets and the navigation host. */
object LayoutContent {
    /** Shows [state] as an alert dialog; its button and a dismiss request call [onDismiss]. */
    @JvmStatic
    @Composable
    fun DialogHost(onDismiss: () -> Unit, state: DialogState) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(text = stringResource(android.R.string.ok)) } },
            title = { Text(text = state.title) },
            text = { Text(text = state.message) },
        )
    }
}
