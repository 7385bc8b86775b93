package app.events

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.modal.ModalState

/** The events screen. */
object EventLayouts {
    /** Shows its models' titles, a button per action and a text field per text callback, each tagged with its parameter's name. */
    @JvmStatic
    @Composable
    fun renderEvents(row: RowModel, modal: ModalState, onFilter: (Any?) -> Unit, onSearch: (Any?) -> Unit, onOpen: () -> Unit, onBack: () -> Unit, modifier: Modifier) {
        Column(modifier = modifier) {
            Text(text = row.title)
            Text(text = modal.title)
            TextField(value = "", onValueChange = { onFilter(it) }, modifier = Modifier.testTag("onFilter"))
            TextField(value = "", onValueChange = { onSearch(it) }, modifier = Modifier.testTag("onSearch"))
            TextButton(onClick = { onOpen() }, modifier = Modifier.testTag("onOpen")) {}
            TextButton(onClick = { onBack() }, modifier = Modifier.testTag("onBack")) {}
        }
    }
}
