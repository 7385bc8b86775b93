package app.compose.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.vault.VaultAction

/** Setting switches whose change the user confirms before it is handed on. */
object ComposeUtil {
    /** A switch showing [checked]; a toggle asks in a dialog, and OK hands the new value to [action]. */
    @JvmStatic
    @Composable
    fun showDialog(checked: Boolean, action: VaultAction, modifier: Modifier) {
        var pending by remember { mutableStateOf<Boolean?>(null) }
        Switch(checked = checked, onCheckedChange = { pending = it }, modifier = modifier)
        val value = pending
        if (value != null) {
            AlertDialog(
                onDismissRequest = { pending = null },
                confirmButton = { ConfirmButton { pending = null; action(value) } },
                dismissButton = { CancelButton { pending = null } },
            )
        }
    }

    /** Like [showDialog], with the OK and Cancel buttons in a sheet under the switch. */
    @JvmStatic
    @Composable
    fun showSheet(checked: Boolean, action: VaultAction, modifier: Modifier) {
        var pending by remember { mutableStateOf<Boolean?>(null) }
        Column(modifier = modifier) {
            Switch(checked = checked, onCheckedChange = { pending = it })
            val value = pending
            if (value != null) {
                Row {
                    CancelButton { pending = null }
                    ConfirmButton { pending = null; action(value) }
                }
            }
        }
    }

    @Composable
    private fun ConfirmButton(onClick: () -> Unit) {
        TextButton(onClick = onClick) { Text(text = stringResource(android.R.string.ok)) }
    }

    @Composable
    private fun CancelButton(onClick: () -> Unit) {
        TextButton(onClick = onClick) { Text(text = stringResource(android.R.string.cancel)) }
    }
}
