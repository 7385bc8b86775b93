package app.screens

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Setting rows of the settings screens. */
object SettingsScreens {
    /** A switch showing [checked]; toggling it hands the new value to [onCheckedChange] at once. */
    @JvmStatic
    @Composable
    fun show(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier) {
        Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier)
    }
}
