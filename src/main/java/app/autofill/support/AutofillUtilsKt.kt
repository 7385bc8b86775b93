package app.autofill.support

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.text.TextResource

/** Composables of the autofill screens. */
object AutofillUtilsKt {
    /** An action entry showing [label]; pressing it hands the label's text to [onSelect]. */
    @JvmStatic
    @Composable
    fun ActionListContent(label: TextResource, onSelect: (String) -> Unit, modifier: Modifier) {
        val text = label.asComposeString(currentComposer, 0)
        Text(text = text, modifier = modifier.clickable { onSelect(text) })
    }
}
