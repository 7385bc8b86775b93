package misc

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation2.CallbackAction
import entries.EntryState
import items.ItemState
import rows.RowState

/** Small composables of the item screens. */
object MiscKt {
    /** A text button [text] that runs [action]. */
    @JvmStatic
    @Composable
    fun CallbackText(text: String, action: CallbackAction, modifier: Modifier) {
        TextButton(onClick = { action.invoke() }, modifier = modifier) { Text(text = text) }
    }

    /** A text field for [entry], labelled with its label; typing hands the new text to [onValueChange]. */
    @JvmStatic
    @Composable
    fun EntryField(entry: EntryState, onValueChange: (String) -> Unit, modifier: Modifier) {
        TextField(value = entry.value, onValueChange = onValueChange, modifier = modifier, label = { Text(text = entry.label) })
    }

    /** Two items side by side under [row]'s caption. */
    @JvmStatic
    @Composable
    fun ItemComparison(first: ItemState, second: ItemState, row: RowState) {
        Column {
            Text(text = row.caption)
            Row {
                Text(text = first.name)
                Text(text = second.name)
            }
        }
    }
}
