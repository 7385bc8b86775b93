package app.collect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** A switch of a step's row; each change flips it and calls [onToggle]. [kind] names the row. */
class SwitchRow(private val onToggle: () -> Unit, private val kind: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        var checked by remember(kind) { mutableStateOf(false) }
        Switch(
            checked = checked,
            onCheckedChange = {
                checked = it
                onToggle()
            },
            modifier = Modifier.testTag("SwitchRow$kind"),
        )
    }
}
