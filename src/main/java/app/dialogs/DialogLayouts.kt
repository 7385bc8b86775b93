package app.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavController
import app.menu.MenuItems

/** Dialog screens. */
object DialogLayouts {
    /** Shows its models' titles, a button per action and a text field per text callback, each tagged with its parameter's name. */
    @JvmStatic
    @Composable
    fun renderDialog(menu: MenuItems, navController: NavController, onConfirm: () -> Unit, onDismiss: () -> Unit, onFirst: () -> Unit, onSecond: () -> Unit, modifier: Modifier) {
        Column(modifier = modifier) {
            Text(text = menu.title)
            TextButton(onClick = { onConfirm() }, modifier = Modifier.testTag("onConfirm")) {}
            TextButton(onClick = { onDismiss() }, modifier = Modifier.testTag("onDismiss")) {}
            TextButton(onClick = { onFirst() }, modifier = Modifier.testTag("onFirst")) {}
            TextButton(onClick = { onSecond() }, modifier = Modifier.testTag("onSecond")) {}
        }
    }
}
