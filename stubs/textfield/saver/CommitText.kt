/* Stand-in for Compose UI's text edit commands (AAR only): committing text, and TextFieldValue.copy with default arguments. */
package textfield.saver

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/** Inserts [text] at the selection; [newCursorPosition] 1 puts the cursor after it. */
data class CommitText(val text: String, val newCursorPosition: Int)

object TextValue {
    /** [value] with [text] and [selection]; its composition stays ([mask] marks the defaulted arguments). */
    @JvmStatic
    fun copy(value: TextFieldValue, text: AnnotatedString, selection: TextRange, mask: Int): TextFieldValue =
        value.copy(text = text, selection = selection)
}
