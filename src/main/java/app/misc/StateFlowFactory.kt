package app.misc

import tabs.TabHandlers
import lists.ListState
import intents.IntentManager
import app.onboarding.ColorKt
import app.flow.FlowState
import accounts.ActionHandler
import androidx.compose.material3.TextButton
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.x8bit.mivera.R

/** Holder of shared composables that screens and their recompose lambdas call by this name. */
object StateFlowFactory {
    /**
     * Header of an expandable group: the title (string resource [primary]) and its item count
     * [secondary]. Pressing it calls [onGroupClick]; [content] shows only while [isExpanded].
     */
    @JvmStatic
    @Composable
    fun GroupHeader(primary: Int, secondary: Int, content: @Composable () -> Unit, onGroupClick: () -> Unit, isExpanded: Boolean) {
        Column {
            Row(modifier = Modifier.clickable(onClick = onGroupClick)) {
                Text(text = stringResource(primary))
                Text(text = secondary.toString())
            }
            if (isExpanded) {
                content()
            }
        }
    }

    /** The onboarding's "Get started" button, calling [onClick]. */
    @JvmStatic
    @Composable
    fun render(onClick: () -> Unit, modifier: Modifier) {
        Button(onClick = onClick, modifier = modifier) {
            Text(text = stringResource(R.string.get_started))
        }
    }

    /** The colour choice [color]; pressing it calls [onSelect]. */
    @JvmStatic
    @Composable
    fun ColorSection(onSelect: ActionHandler, color: ColorKt, intents: IntentManager) {
        TextButton(onClick = { onSelect.invoke() }) { Text(text = color.name) }
    }

    /** A list section: its title, then one row per entry; pressing a row hands it to [handlers]. */
    @JvmStatic
    @Composable
    fun ListSection(section: FlowState, handlers: TabHandlers, list: ListState) {
        Column {
            Text(text = section.title)
            for (entry in list.entries) {
                Text(text = entry, modifier = Modifier.clickable { handlers.onSelect(entry) })
            }
        }
    }
}
