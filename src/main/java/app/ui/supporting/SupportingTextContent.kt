/*
 * Wraps a TextResource in a compiled composable slot so that a field can show it as its supporting
 * line.
 */
package app.ui.supporting

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.text.TextResource

/** A field's supporting (error) line: [text] resolved in the composition. */
class SupportingTextContent(private val kind: Int, private val text: TextResource) : Function2<Composer, Int, Unit> {
    /**
     * The text is resolved with asComposeString each time the body composes, not when the object
     * is built.
     */
    private val body = composableLambdaInstance(kind, true, @Composable { Text(text = text.asComposeString(currentComposer, 0)) })

    override fun invoke(composer: Composer, changed: Int) {
        body.invoke(composer, changed)
    }
}
