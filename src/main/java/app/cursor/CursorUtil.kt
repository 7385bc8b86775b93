/*
 * Lays out the item list screen and one nav-graph destination. renderItems stacks the item's
 * title, four text fields that each forward edits to one callback, and a back button in a single
 * Column under the caller's modifier. animate hands its three transition callbacks to
 * CallbackButtons, each paired with its parameter name as the label.
 */
package app.cursor

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.items.ItemModel
import app.navigation.CallbackButtons
import app.navigation.transitions.TransitionEffect
import app.transitions.TransitionSpec

/** The item list screen. */
object CursorUtil {
    /** Shows its models' titles, a button per action and a text field per text callback, each tagged with its parameter's name. */
    @JvmStatic
    @Composable
    fun renderItems(item: ItemModel, onOpen: (Any?) -> Unit, onEdit: (Any?) -> Unit, onCopy: (Any?) -> Unit, onDelete: (Any?) -> Unit, onBack: () -> Unit, modifier: Modifier) {
        Column(modifier = modifier) {
            Text(text = item.title)
            // The field's value is always the empty string, so each edit passes only the text
            // proposed from an empty field to its callback.
            TextField(value = "", onValueChange = { onOpen(it) }, modifier = Modifier.testTag("onOpen"))
            TextField(value = "", onValueChange = { onEdit(it) }, modifier = Modifier.testTag("onEdit"))
            TextField(value = "", onValueChange = { onCopy(it) }, modifier = Modifier.testTag("onCopy"))
            TextField(value = "", onValueChange = { onDelete(it) }, modifier = Modifier.testTag("onDelete"))
            // The button has no content, so tests find it by its "onBack" tag.
            TextButton(onClick = { onBack() }, modifier = Modifier.testTag("onBack")) {}
        }
    }

    /** Nav-graph destination 1 (ComposableTransitionLambda). */
    @JvmStatic
    @Composable
    fun animate(onFirst: TransitionSpec, onSecond: TransitionSpec, onThird: TransitionEffect, modifier: Modifier?, state: Any?) =
        CallbackButtons(modifier, "onFirst" to onFirst, "onSecond" to onSecond, "onThird" to onThird)
}
