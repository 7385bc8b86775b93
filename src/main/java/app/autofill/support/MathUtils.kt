package app.autofill.support

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

/** Holder of shared helpers and composables called by this name. */
object MathUtils {
    /** [value] read as an unsigned 64-bit number (graphics.color.Color2 reads colour channels with it). */
    @JvmStatic
    fun toUnsignedDouble(value: Long): Double = value.toULong().toDouble()

    /**
     * A dialog with one text field: OK hands the text to [onConfirm] and then calls [onClose];
     * Cancel and a dismiss request call [onDismiss].
     */
    @JvmStatic
    @Composable
    fun InputDialog(onConfirm: (String) -> Unit, onClose: () -> Unit, onDismiss: () -> Unit) {
        var text by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = {
                    onConfirm(text)
                    onClose()
                }) { Text(text = stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(text = stringResource(android.R.string.cancel)) } },
            text = { TextField(value = text, onValueChange = { text = it }) },
        )
    }
}
