/*
 * Draws a settings row that opens a dropdown menu of string options. Whether the menu is open
 * lives in remembered state inside the row, so the caller only supplies the current selection and
 * receives the choice. Colours, shapes and text styles come from the app's composition locals.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalColors
import app.ui.theme.LocalTextStyles

/**
 * A settings row showing [label] and the [selectedOption]; a press opens a menu of [options], and
 * choosing one closes it and hands the option to [onOptionSelected]. [supportingText] sits under it.
 */
@Composable
fun DropdownPicker(
    label: String,
    options: List<String>,
    selectedOption: String,
    onOptionSelected: (String) -> Unit,
    cardStyle: CardStyle?,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
) {
    val colors = LocalColors.current
    // remember keeps the flag across recompositions; it starts closed, and only a press on the row
    // opens it.
    var expanded by remember { mutableStateOf(false) }
    // A null cardStyle leaves the row unstyled; any CardStyle draws the secondary background in
    // the RadiusM shape.
    val card = if (cardStyle == null) Modifier else Modifier.background(Color(colors.background.secondary), LocalAppShapes.current.RadiusM)
    // The order is the caller's modifier, then the card, then the click, then the padding, so the
    // padding sits inside the pressable, backgrounded area.
    Column(modifier = modifier.then(card).clickable { expanded = true }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(text = label, color = Color(colors.text.secondary), style = LocalTextStyles.current.AppBodyM)
        Text(text = selectedOption, color = Color(colors.text.primary), style = LocalTextStyles.current.AppBodyM)
        supportingText?.let {
            Text(text = it, color = Color(colors.text.secondary), style = LocalTextStyles.current.AppBodyM)
        }
        // Dismissing the menu only closes it; nothing is reported.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            for (option in options) {
                // Picking an option closes the menu first and then reports it, even when it is
                // already the selected one. An empty options list opens an empty menu.
                DropdownMenuItem(text = { Text(text = option) }, onClick = {
                    expanded = false
                    onOptionSelected(option)
                })
            }
        }
    }
}
