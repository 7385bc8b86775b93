/*
 * Saves a TextFieldValue as a two-element list, with the text saved through AnnotatedStringSaver
 * followed by the selection saved through TextRangeSaver, so restoring has to read them in that
 * order.
 */
package textfield.saver

import androidx.compose.runtime.saveable.SaverScope

class TextFieldValueSaverFactory(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), Function2<
    SaverScope,
    TextFieldValue,
    Any?
> {
    override fun invoke(
        p1: SaverScope,
        p2: TextFieldValue
    ): Any? = arrayListOf(
        save(p2.text, AnnotatedStringSaver, p1),
        save(p2.selection, TextRangeSaver, p1)
    )

    companion object {
        @JvmField
        val Instance = TextFieldValueSaverFactory(2)
    }
}
