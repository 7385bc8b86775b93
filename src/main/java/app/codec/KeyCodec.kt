/*
 * Lays out a settings page as a single column: five buttons that each invoke one transition or
 * import callback, then the page's title, then a button for the intent callback. Every button
 * carries a test tag equal to its parameter's name, which is how UI tests find each control.
 */
package app.codec

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.intents.IntentManager
import app.settings.SettingsModel
import app.settings.update.ImportHandler
import app.transitions.TransitionProvider
import app.transitions.TransitionSpec

/** Settings screens reached by a transition. */
object KeyCodec {
    /** Shows its models' titles, a button per action and a text field per text callback, each tagged with its parameter's name. */
    @JvmStatic
    @Composable
    fun encode(onOpen: TransitionProvider, onStart: TransitionSpec, onNext: TransitionProvider, onBack: TransitionProvider, onImport: ImportHandler, page: SettingsModel, onIntent: IntentManager) {
        // Column places its children top to bottom in call order, so the title sits between the
        // import button and the intent button.
        Column(modifier = Modifier) {
            // Each lambda invokes its callback with no arguments when clicked, not during
            // composition. TransitionProvider, TransitionSpec, ImportHandler and IntentManager are
            // all called as functions.
            TextButton(onClick = { onOpen() }, modifier = Modifier.testTag("onOpen")) {}
            TextButton(onClick = { onStart() }, modifier = Modifier.testTag("onStart")) {}
            TextButton(onClick = { onNext() }, modifier = Modifier.testTag("onNext")) {}
            TextButton(onClick = { onBack() }, modifier = Modifier.testTag("onBack")) {}
            TextButton(onClick = { onImport() }, modifier = Modifier.testTag("onImport")) {}
            Text(text = page.title)
            // The tag strings must match the names the tests look up, so renaming a parameter
            // means renaming its tag too.
            TextButton(onClick = { onIntent() }, modifier = Modifier.testTag("onIntent")) {}
        }
    }
}
