package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The body of a nav-graph destination screen: one button per navigation callback it was handed,
 * labelled and tagged with the callback's name.
 */
@Composable
fun CallbackButtons(modifier: Modifier?, vararg callbacks: Pair<String, () -> Unit>) {
    Column(modifier = modifier ?: Modifier) {
        for ((name, callback) in callbacks) {
            TextButton(onClick = callback, modifier = Modifier.testTag(name)) { Text(text = name) }
        }
    }
}
