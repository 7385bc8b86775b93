/*
 * Lays out a settings row of text with a switch at its end. Colours, card shape and text styles
 * are read from the app's composition locals. The row keeps no state of its own: the switch shows
 * checked, and the caller must feed the new value back in.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalColors
import app.ui.theme.LocalTextStyles

/**
 * A settings row: [label] with an optional [supportingText] under it, and a switch at its end.
 * A [cardStyle] puts the row on the secondary background in a rounded card.
 */
@Composable
fun SwitchRow(
    label: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    cardStyle: CardStyle?,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
) {
    val colors = LocalColors.current
    // Same card rule as DropdownPicker: null means no background, and any CardStyle draws the
    // secondary background in the RadiusM shape.
    val card = if (cardStyle == null) Modifier else Modifier.background(Color(colors.background.secondary), LocalAppShapes.current.RadiusM)
    Row(modifier = modifier.then(card).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column all the width the switch leaves, so a long label wraps
        // instead of pushing the switch out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = label, color = Color(colors.text.primary), style = LocalTextStyles.current.AppBodyM)
            supportingText?.let {
                Text(text = it, color = Color(colors.text.secondary), style = LocalTextStyles.current.AppBodyM)
            }
        }
        // A null onCheckedChange leaves the switch without a handler, so presses do not toggle it.
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
