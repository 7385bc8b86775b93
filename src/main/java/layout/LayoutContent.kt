package layout

import sheets.SheetState
import panels.PanelState
import navigation.Navigator
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.clickable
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

    /** A panel titled [state], with OK calling [onOpen] and Cancel calling [onClose]. */
    @JvmStatic
    @Composable
    fun Panel(onOpen: () -> Unit, onClose: () -> Unit, state: PanelState) {
        Column {
            Text(text = state.title)
            Row {
                TextButton(onClick = onClose) { Text(text = stringResource(android.R.string.cancel)) }
                TextButton(onClick = onOpen) { Text(text = stringResource(android.R.string.ok)) }
            }
        }
    }

    /** The destination [navigator]: its title calls [onNavigate], Cancel calls [onBack]. */
    @JvmStatic
    @Composable
    fun NavigationHost(navigator: Navigator, onNavigate: () -> Unit, onBack: () -> Unit) {
        Row {
            TextButton(onClick = onBack) { Text(text = stringResource(android.R.string.cancel)) }
            TextButton(onClick = onNavigate) { Text(text = navigator.title) }
        }
    }

    /** A bottom sheet titled [state]; pressing the title calls [onDismiss]. */
    @JvmStatic
    @Composable
    fun SheetContent(onDismiss: () -> Unit, state: SheetState, modifier: Modifier) {
        Column(modifier = modifier) {
            Text(text = state.title, modifier = Modifier.clickable(onClick = onDismiss))
        }
    }
}
