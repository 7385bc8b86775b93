/*
 * Wraps Material 3 buttons so each shows an optional icon before its label text.
 */
package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.ui.components.MiveraOutlinedButtonColors

/** The app's labelled buttons, each with an optional leading icon. */
object Buttons {
    /**
     * Everything but label and icon goes straight to the Material Button.
     */
    @JvmStatic
    @Composable
    fun FilledButton(
        label: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        icon: Painter? = null,
        enabled: Boolean = true,
        colors: ButtonColors? = null,
    ) {
        Button(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors) {
            // The icon has no content description, since the label beside it already names the
            // button; without an icon only the label shows.
            if (icon != null) Icon(icon, contentDescription = null)
            Text(label)
        }
    }

    @JvmStatic
    @Composable
    fun OutlinedButton(
        label: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        icon: Painter? = null,
        enabled: Boolean = true,
        colors: MiveraOutlinedButtonColors? = null,
    ) {
        // The app's outlined colors are turned into Material colors through materialButtonColors;
        // a null value stays null.
        OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors?.materialButtonColors) {
            if (icon != null) Icon(icon, contentDescription = null)
            Text(label)
        }
    }
}
