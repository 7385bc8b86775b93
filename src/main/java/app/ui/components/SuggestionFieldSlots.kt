/*
 * Holds the parts a suggestion text field is built from, in compiled form. One is a semantics
 * callback that offers a single custom accessibility action; the others are slot objects, taking a
 * composer, for the label and the prefix. Each slot builds its composable body once, when it is
 * constructed, with composableLambdaInstance keyed by its kind, and its invoke only passes the
 * composer and changed flags on to that body.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.text.input.TextFieldValue
import app.actions.CustomActionItem

/** Offers [action] to accessibility services as the field's custom action. */
class SemanticsCallback(private val kind: Int, private val action: CustomActionItem) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The accessibility action reports whatever action.invoke returns as its handled result.
        receiver.customActions = listOf(CustomAccessibilityAction(action.label) { action.invoke() })
    }
}

/** The field's label text; [action], [value] and [focused] are the field's, handed on with it. */
class LabelContent(
    private val label: String,
    val action: CustomActionItem,
    val value: TextFieldValue,
    val focused: MutableState<Boolean>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only label is drawn; action, value and focused are kept on the object and take no part in
     * the text.
     */
    private val body = composableLambdaInstance(kind, true, @Composable { Text(text = label) })

    override fun invoke(composer: Composer, changed: Int) {
        body.invoke(composer, changed)
    }
}

/** Shows [content] inside [padding] (the field's prefix slot). */
class PaddedContent(private val kind: Int, private val padding: PaddingValues, private val content: ComposableLambda) :
    Function2<Composer, Int, Unit> {
    /**
     * content is called with the ambient composer and changed flags 0, inside a Box that applies
     * the padding.
     */
    private val body = composableLambdaInstance(kind, true, @Composable {
        Box(modifier = Modifier.padding(padding)) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    })

    /**
     * Passes the caller's composer and flags on unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        body.invoke(composer, changed)
    }
}
