/* Stand-in for Compose foundation's text-field key-command scope (AAR only). */
package app.sync2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import textfield.saver.TextFieldValue
import textinput.SelectionToken

/** The text and selection a key command edits, starting from [value]. */
class SelectionScope(
    val value: TextFieldValue,
    val offsetMapping: Any?,
    val layout: Any?,
    val token: SelectionToken,
) {
    var text: AnnotatedString = value.text
    var selection: TextRange = value.selection
}
