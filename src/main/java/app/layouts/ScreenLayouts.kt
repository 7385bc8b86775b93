/*
 * Compose layouts that draw controls from given values and pass every user input to callback
 * holders. Nothing here holds UI state. A control changes only when its source changes, or, for
 * the sheet's fields, never.
 */
package app.layouts

import app.slots.SlotBuilder
import app.slots.SlotContent
import app.transitions.TransitionSpec
import app.intents.IntentRouter
import app.navigation2.EventSink
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.navactions.NavActions
import app.navactions.NavCallbacks
import app.navactions.NavEvents
import app.navactions.NavHandlers
import app.navactions.NavLayout
import app.navigation2.ScreenSource

/** Whole-screen layouts. */
object ScreenLayouts {
    /**
     * The item form: the values of [source]'s form with a control for each, wired to the
     * callbacks of the five holders. Controls carry test tags named after their callback.
     */
    @JvmStatic
    @Composable
    fun renderScreen(
        source: ScreenSource,
        events: NavEvents,
        callbacks: NavCallbacks,
        handlers: NavHandlers,
        layout: NavLayout,
        actions: NavActions,
        modifier: Modifier,
    ) {
        // The form is read once per composition, so new form values appear through recomposition.
        val form = source.form
        Column(modifier = modifier) {
            Row {
                // The buttons use the platform's cancel and ok strings as labels.
                TextButton(onClick = events.onClose, modifier = Modifier.testTag("Close")) { Text(stringResource(android.R.string.cancel)) }
                TextButton(onClick = events.onSave, modifier = Modifier.testTag("Save")) { Text(stringResource(android.R.string.ok)) }
            }
            // The field shows form.searchQuery. Typed text only reaches events.onSearch and shows
            // once the source's query reflects it.
            TextField(value = form.searchQuery, onValueChange = { events.onSearch(it) }, modifier = Modifier.testTag("Search"))
            TextField(value = form.text, onValueChange = { callbacks.onTextInput(it) }, modifier = Modifier.testTag("Text"))
            // Rows follow the iteration order of form.fields, one per field.
            for ((field, value) in form.fields) {
                Row {
                    Text(text = field)
                    Text(text = value)
                    // The tag embeds the field name, so the field "email" gets the tag
                    // "Clear:email". The click passes that name to onClearText.
                    TextButton(onClick = { callbacks.onClearText(field) }, modifier = Modifier.testTag("Clear:$field")) {
                        Text(stringResource(android.R.string.cut))
                    }
                }
            }
            // Each switch shows the form's value and hands the requested state to its handler. Its
            // position flips only when the form changes.
            Switch(checked = form.biometricsEnabled, onCheckedChange = { handlers.onBiometricsToggle(it) }, modifier = Modifier.testTag("Biometrics"))
            Switch(checked = form.pinEnabled, onCheckedChange = { handlers.onPinToggle(it) }, modifier = Modifier.testTag("Pin"))
            Switch(checked = form.toggle, onCheckedChange = { callbacks.onToggle(it) }, modifier = Modifier.testTag("Toggle"))
            Switch(checked = form.defaultToggle, onCheckedChange = { layout.onDefaultToggle(it) }, modifier = Modifier.testTag("DefaultToggle"))
            // The NavActions list holds nine actions, giving tags Action0 to Action8 with labels 1
            // to 9. For example, index 0 is tagged Action0 and labelled 1.
            actions.actions.forEachIndexed { index, action ->
                TextButton(onClick = action, modifier = Modifier.testTag("Action$index")) { Text(text = (index + 1).toString()) }
            }
        }
    }

    /**
     * A sheet screen: a button per action, each tagged with its parameter's name. The form's
     * [viewModel] and [router] are optional (a sheet opened by a transition has neither).
     */
    @JvmStatic
    @Composable
    fun renderSheet(
        viewModel: EventSink?,
        router: IntentRouter?,
        onStart: TransitionSpec,
        onFirst: SlotContent,
        onBuild: SlotBuilder,
        onSecond: SlotContent,
        onThird: SlotContent,
    ) {
        Column {
            // A sheet without a router gets no router button.
            if (router != null) {
                TextButton(onClick = { router() }, modifier = Modifier.testTag("router")) {}
            }
            TextButton(onClick = { onStart() }, modifier = Modifier.testTag("onStart")) {}
            // The value is fixed at "", so the field stays empty, and each edit passes just the
            // text of that edit to onFirst.
            TextField(value = "", onValueChange = { onFirst(it) }, modifier = Modifier.testTag("onFirst"))
            TextButton(onClick = { onBuild() }, modifier = Modifier.testTag("onBuild")) {}
            TextField(value = "", onValueChange = { onSecond(it) }, modifier = Modifier.testTag("onSecond"))
            TextField(value = "", onValueChange = { onThird(it) }, modifier = Modifier.testTag("onThird"))
        }
    }
}
