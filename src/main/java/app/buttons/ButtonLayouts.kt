package app.buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.coachmark.ButtonBar

/** Button bar screens. */
object ButtonLayouts {
    /** Shows its models' titles, a button per action and a text field per text callback, each tagged with its parameter's name. */
    @JvmStatic
    @Composable
    fun renderButtons(bar: ButtonBar, label: String, onFirst: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit, onFourth: () -> Unit, modifier: Modifier) {
        Column(modifier = modifier) {
            Text(text = bar.title)
            Text(text = label)
            TextButton(onClick = { onFirst() }, modifier = Modifier.testTag("onFirst")) {}
            TextButton(onClick = { onSecond() }, modifier = Modifier.testTag("onSecond")) {}
            TextButton(onClick = { onThird() }, modifier = Modifier.testTag("onThird")) {}
            TextButton(onClick = { onFourth() }, modifier = Modifier.testTag("onFourth")) {}
        }
    }
}
