package elements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import settings.SettingValue

/** Labelled rows of the settings and detail screens. */
object ElementsKt {
    /** [label] above [text]. */
    @JvmStatic
    @Composable
    fun LabeledText(label: String, text: String, modifier: Modifier) {
        Column(modifier = modifier) {
            Text(text = label)
            Text(text = text)
        }
    }

    /** A setting's name and value, with the value it had before. */
    @JvmStatic
    @Composable
    fun SettingRow(current: SettingValue, previous: SettingValue, modifier: Modifier) {
        Row(modifier = modifier) {
            Text(text = current.name)
            Text(text = current.value)
            Text(text = previous.value)
        }
    }
}
