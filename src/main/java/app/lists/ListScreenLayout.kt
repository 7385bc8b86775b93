package app.lists

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.tabs.TabsState

/** The tab list screen. */
object ListScreenLayout {
    /** Shows its models' titles, a button per action and a text field per text callback, each tagged with its parameter's name. */
    @JvmStatic
    @Composable
    fun render(tabs: TabsState, onSearch: (Any?) -> Unit, onFilter: (Any?) -> Unit, onSelect: (Any?) -> Unit, onRefresh: () -> Unit, onBack: () -> Unit, modifier: Modifier) {
        Column(modifier = modifier) {
            Text(text = tabs.title)
            TextField(value = "", onValueChange = { onSearch(it) }, modifier = Modifier.testTag("onSearch"))
            TextField(value = "", onValueChange = { onFilter(it) }, modifier = Modifier.testTag("onFilter"))
            TextField(value = "", onValueChange = { onSelect(it) }, modifier = Modifier.testTag("onSelect"))
            TextButton(onClick = { onRefresh() }, modifier = Modifier.testTag("onRefresh")) {}
            TextButton(onClick = { onBack() }, modifier = Modifier.testTag("onBack")) {}
        }
    }
}
