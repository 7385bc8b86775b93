package textfield.saver

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.constrain

/**
 * The value of an editable text input field.
 *
 * This includes the [text] itself, the [selection], and the [composition] region (region of text
 * being composed in an input method), if composition is active. Both ranges are coerced into the
 * bounds of the text.
 */
class TextFieldValue(
    text: AnnotatedString,
    selection: TextRange,
    composition: TextRange?
) {
    val text: AnnotatedString = text
    /**
     * The selection is coerced against the text length at construction, so every constructor and
     * copy path re-applies the bounds.
     */
    val selection: TextRange = selection.constrain(0, text.text.length)
    /**
     * A null composition stays null and is never coerced.
     */
    val composition: TextRange? = composition?.let { it.constrain(0, text.text.length) }

    /**
     * Builds a value with no composition region. The defaults give empty text and the default
     * selection.
     */
    constructor(selection: TextRange = TextRange.Zero, text: String = "") : this(
        AnnotatedString(text),
        selection,
        null
    )

    /**
     * Keeps the old ranges. The primary constructor then coerces them to the new text's length.
     */
    fun withText(newText: String) = TextFieldValue(AnnotatedString(newText), selection, composition)

    /**
     * This goes through the primary constructor, so the ranges are re-coerced against the given
     * text.
     */
    fun copy(
        text: AnnotatedString = this.text,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition
    ) = TextFieldValue(text, selection, composition)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false
        return selection == other.selection && composition == other.composition && text == other.text
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        // A null composition contributes 0, which keeps hashCode consistent with equals.
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TextFieldValue(text='$text', selection=$selection, composition=$composition)"

    companion object {
        /**
         * Saver that stores a [TextFieldValue] as its text and selection.
         */
        @JvmField
        val Saver: Saver<TextFieldValue, Any>

        init {
            val save = TextFieldValueSaverFactory.Instance
            val restore = TextFieldValueRestorer.Instance
            val defaultSaver = autoSaver<Any?>()
            Saver = androidx.compose.runtime.saveable.Saver(save, restore)
        }
    }
}
