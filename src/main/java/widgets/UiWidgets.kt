package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.x8bit.mivera.R
import x9.CustomFieldType

// The app's shared buttons and dialogs in source form; the compiled-form holders (Widgets,
// CommonComponents, LoadingDialogs, ConfirmDialogs, TextEntryDialogs, SelectionDialogs, Buttons)
// call them with the composer passed explicitly.

@Composable
fun LabelTextButton(label: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, colors: ButtonColors?) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors) { Text(label) }
}

/** A dialog that can't be dismissed, showing [text] while something runs. */
@Composable
fun LoadingDialog(text: String) {
    Dialog(onDismissRequest = {}) { Text(text) }
}

/** A dialog with one text field; OK hands the text to [onConfirm], Cancel calls [onDismiss]. */
@Composable
fun TextEntryDialog(title: String?, hint: String?, onConfirm: (Any?) -> Any?, onDismiss: () -> Unit) {
    var text by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm(text) }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        title = if (title == null) null else ({ Text(title) }),
        text = { TextField(value = text, onValueChange = { text = it }, label = if (hint == null) null else ({ Text(hint) })) },
    )
}

/** A titled list to pick from ([content]); Cancel and a dismiss request call [onDismiss]. */
@Composable
fun SelectionDialog(title: String, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(title) },
        text = content,
    )
}

/** One row per custom-field type of [options]; pressing one calls [onSelect] with it. */
@Composable
fun FieldTypeOptions(options: List<CustomFieldType>, onSelect: (CustomFieldType) -> Unit) {
    Column {
        for (type in options) {
            val label = when (type) {
                CustomFieldType.TEXT -> R.string.field_type_text
                CustomFieldType.HIDDEN -> R.string.field_type_hidden
                CustomFieldType.BOOLEAN -> R.string.field_type_boolean
                CustomFieldType.LINKED -> R.string.field_type_linked
            }
            Text(stringResource(label), modifier = Modifier.clickable { onSelect(type) })
        }
    }
}
