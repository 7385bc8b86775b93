package rows

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** A checkbox of a step's row; each change flips it and calls [onChange]. [kind] names the row. */
class CheckboxRow(private val onChange: () -> Unit, private val kind: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        var checked by remember(kind) { mutableStateOf(false) }
        Checkbox(
            checked = checked,
            onCheckedChange = {
                checked = it
                onChange()
            },
            modifier = Modifier.testTag("CheckboxRow$kind"),
        )
    }
}
