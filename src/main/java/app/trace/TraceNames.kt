package app.trace

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.slots.SlotContent
import app.slots.SlotHolder
import app.slots.SlotProvider

/** Slot screens entered with a slide transition. */
object TraceNames {
    /** Shows its models' titles, a button per action and a text field per text callback (slot contents), each tagged with its parameter's name. */
    @JvmStatic
    @Composable
    fun trace(onHold: SlotHolder, onFirst: SlotContent, onSecond: SlotContent, onThird: SlotContent, onProvide: SlotProvider, first: Any?, second: Any?, third: Any?) {
        Column(modifier = Modifier) {
            Text(text = first?.toString().orEmpty(), modifier = Modifier.testTag("first"))
            Text(text = second?.toString().orEmpty(), modifier = Modifier.testTag("second"))
            Text(text = third?.toString().orEmpty(), modifier = Modifier.testTag("third"))
            TextButton(onClick = { onHold() }, modifier = Modifier.testTag("onHold")) {}
            TextField(value = "", onValueChange = { onFirst(it) }, modifier = Modifier.testTag("onFirst"))
            TextField(value = "", onValueChange = { onSecond(it) }, modifier = Modifier.testTag("onSecond"))
            TextField(value = "", onValueChange = { onThird(it) }, modifier = Modifier.testTag("onThird"))
            TextButton(onClick = { onProvide() }, modifier = Modifier.testTag("onProvide")) {}
        }
    }
}
