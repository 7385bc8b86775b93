package textfield.saver

/**
 * The value of an editable text input field.
 *
 * This includes the [text] itself, the [selection], and the [composition] region (region of text
 * being composed in an input method), if composition is active. Both ranges are coerced into the
 * bounds of the text.
 */
class TextFieldValue(
    text: v1.g_2,
    selection: v1.L_2,
    composition: v1.L_2?
) {
    val text: v1.g_2 = text
    /**
     * The selection is coerced against the text length at construction, so every constructor and
     * copy path re-applies the bounds.
     */
    val selection: v1.L_2 = la.B_2.y(text.H.length, selection)
    /**
     * A null composition stays null and is never coerced.
     */
    val composition: v1.L_2? = composition?.let { la.B_2.y(text.H.length, it) }

    /**
     * Builds a value with no composition region. The defaults give empty text and the default
     * selection.
     */
    constructor(selection: v1.L_2 = v1.L_2.b, text: String = "") : this(
        v1.g_2(text),
        selection,
        null
    )

    /**
     * Keeps the old ranges. The primary constructor then coerces them to the new text's length.
     */
    fun withText(newText: String) = TextFieldValue(v1.g_2(newText), selection, composition)

    /**
     * This goes through the primary constructor, so the ranges are re-coerced against the given
     * text.
     */
    fun copy(
        text: v1.g_2 = this.text,
        selection: v1.L_2 = this.selection,
        composition: v1.L_2? = this.composition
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
        val Saver: V2.s_2

        init {
            val save = TextFieldValueSaverFactory.Instance
            val restore = TextFieldValueRestorer.Instance
            val defaultSaver = L0.o_2.a
            Saver = V2.s_2(2, save, restore)
        }
    }
}
