package screen

import details.DetailsHandler
import items.ItemState
import intents.IntentManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import options.MenuOption
import viewmodels.ScreenState
import watchers.ScreenHandlers

/** Screen bodies and rows called by the screens' recompose lambdas. */
object ScreenContent {
    /** A menu row showing [option]'s label; pressing it calls [onClick]. */
    @JvmStatic
    @Composable
    fun OptionRow(option: MenuOption, onClick: () -> Unit) {
        Row(modifier = Modifier.clickable(onClick = onClick)) {
            Text(text = option.label)
        }
    }

    /** A screen with its title and a back button calling [ScreenHandlers.onBack]. */
    @JvmStatic
    @Composable
    fun ScreenBody(state: ScreenState, handlers: ScreenHandlers) {
        Column {
            TextButton(onClick = handlers.onBack) { Text(text = stringResource(android.R.string.cancel)) }
            Text(text = state.title)
        }
    }

    /** An item's detail screen: its name and an OK button calling [onEdit]. */
    @JvmStatic
    @Composable
    fun ItemDetails(item: ItemState, intents: IntentManager, onEdit: DetailsHandler) {
        Column {
            Text(text = item.name)
            TextButton(onClick = { onEdit.invoke() }) { Text(text = stringResource(android.R.string.ok)) }
        }
    }
}
