/*
 * Restores a TextFieldValue from a saved [text, selection] list, each part through its own saver.
 * If either part was saved as false, the result is null instead of a value.
 */
package textfield.saver

/** Restores a TextFieldValue from the [text, selection] list TextFieldValueSaverFactory saves. */
class TextFieldValueRestorer : (Any) -> TextFieldValue? {
    override fun invoke(saved: Any): TextFieldValue? {
        val list = saved as List<*>
        val text = restore(list[0], AnnotatedStringSaver) ?: return null
        val selection = restore(list[1], TextRangeSaver) ?: return null
        return TextFieldValue(text, selection, null)
    }

    companion object {
        @JvmField
        val Instance = TextFieldValueRestorer()
    }
}
