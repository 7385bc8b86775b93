package app.codec

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.slots.SlotContent
import app.transitions.TransitionProvider
import app.transitions.TransitionSpec

/** Screens entered with a root-push transition. */
object JsonStringWriter {
    /** Shows its models' titles, a button per action and a text field per text callback (slot contents), each tagged with its parameter's name. */
    @JvmStatic
    @Composable
    fun write(onStart: TransitionSpec, onFirst: SlotContent, onNext: TransitionProvider, onBack: TransitionProvider, onSecond: SlotContent, first: Any?, second: Any?, third: Any?) {
        Column(modifier = Modifier) {
            TextButton(onClick = { onStart() }, modifier = Modifier.testTag("onStart")) {}
            TextField(value = "", onValueChange = { onFirst(it) }, modifier = Modifier.testTag("onFirst"))
            TextButton(onClick = { onNext() }, modifier = Modifier.testTag("onNext")) {}
            TextButton(onClick = { onBack() }, modifier = Modifier.testTag("onBack")) {}
            TextField(value = "", onValueChange = { onSecond(it) }, modifier = Modifier.testTag("onSecond"))
        }
    }
}
