/*
 * Supplies a dropdown menu's items as a compiled composable lambda that takes a ColumnScope. The
 * body is built once for each instance, and invoke ignores the scope, passing on only the composer
 * and flags.
 */
package app.ui.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextStyle
import kotlinx.collections.immutable.ImmutableList

/** The suggestion menu's items: one row per suggestion; picking one hands it to [onSelect]. */
class SuggestionMenuContent(
    private val suggestions: ImmutableList<Any?>,
    private val onSelect: (String) -> Unit,
    private val style: TextStyle,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    private val body = composableLambdaInstance(kind, true, @Composable {
        for (item in suggestions) {
            // Every element must be a String, or this cast throws ClassCastException. An empty
            // list draws no items.
            val suggestion = item as String
            // The item's click does not close the menu here; it only hands the text to onSelect.
            DropdownMenuItem(text = { Text(text = suggestion, style = style) }, onClick = { onSelect(suggestion) })
        }
    })

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        body.invoke(composer, changed)
    }
}
