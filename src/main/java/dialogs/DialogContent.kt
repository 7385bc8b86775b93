package dialogs

import selection.SelectionState
import cards.CardState
import androidx.compose.ui.Modifier
import androidx.compose.material3.Checkbox
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Bodies of the app's dialogs, called by the dialogs' recompose lambdas. */
object DialogContent {
    /** The confirm and dismiss buttons of a confirmation dialog, side by side. */
    @JvmStatic
    @Composable
    fun ConfirmationButtons(onConfirm: () -> Unit, onDismiss: () -> Unit) {
        Row {
            TextButton(onClick = onDismiss) { Text(text = stringResource(android.R.string.cancel)) }
            TextButton(onClick = onConfirm) { Text(text = stringResource(android.R.string.ok)) }
        }
    }

    /** A card's title with a read-only check mark showing whether it is selected. */
    @JvmStatic
    @Composable
    fun CardContent(card: CardState, modifier: Modifier, selection: SelectionState) {
        Row(modifier = modifier) {
            Checkbox(checked = selection.selected, onCheckedChange = null)
            Text(text = card.title)
        }
    }
}
