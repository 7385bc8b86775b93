package app.coachmark

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tooltip.ToolTipContent
import app.ui.text.ResourceText

/** A bar of buttons, by title. */
data class ButtonBar(val title: String) {
    /**
     * Adds the step [key] to [scope]: its [label] and [description], a row with the
     * [beforeDivider] and [afterDivider] controls, and the [divider] row under it; pressing the
     * step calls [onClick]. [tooltip] is the spotlight's shape around the step.
     */
    fun show(
        scope: LazyListScope,
        key: Any,
        label: ResourceText,
        description: ResourceText,
        modifier: Modifier,
        tooltip: ToolTipContent,
        onClick: () -> Unit,
        beforeDivider: @Composable RowScope.() -> Unit,
        afterDivider: @Composable RowScope.() -> Unit,
        divider: @Composable RowScope.() -> Unit,
    ) {
        scope.item(key = key) {
            Column(modifier = modifier.clickable(onClick = onClick)) {
                Text(text = stringResource(label.resourceId))
                Text(text = stringResource(description.resourceId))
                Row {
                    beforeDivider()
                    afterDivider()
                }
                Row { divider() }
            }
        }
    }
}
