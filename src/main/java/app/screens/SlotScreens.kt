/*
 * Draws a slot screen as one column holding a control per callback, each tagged with its
 * parameter's name, followed by the account's title. The buttons call the callbacks that take no
 * argument. Each of the three text fields hands the new text of every edit to its slot content,
 * while the field itself is always given an empty value.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.auth.AuthState
import app.intents.IntentManager
import app.slots.SlotContent
import app.transitions.TransitionSpec
import app.ui.events.CipherHandler

/** Slot screens. */
object SlotScreens {
    /** Shows its models' titles, a button per action and a text field per text callback (slot contents), each tagged with its parameter's name. */
    @JvmStatic
    @Composable
    fun render(onStart: TransitionSpec, onFirst: SlotContent, onSecond: SlotContent, onThird: SlotContent, onIntent: IntentManager, onCipher: CipherHandler, account: AuthState) {
        Column(modifier = Modifier) {
            // The buttons carry no text, so UI tests find each control by the tag that names its
            // parameter.
            TextButton(onClick = { onStart() }, modifier = Modifier.testTag("onStart")) {}
            TextField(value = "", onValueChange = { onFirst(it) }, modifier = Modifier.testTag("onFirst"))
            TextField(value = "", onValueChange = { onSecond(it) }, modifier = Modifier.testTag("onSecond"))
            TextField(value = "", onValueChange = { onThird(it) }, modifier = Modifier.testTag("onThird"))
            TextButton(onClick = { onIntent() }, modifier = Modifier.testTag("onIntent")) {}
            TextButton(onClick = { onCipher() }, modifier = Modifier.testTag("onCipher")) {}
            Text(text = account.title)
        }
    }
}
