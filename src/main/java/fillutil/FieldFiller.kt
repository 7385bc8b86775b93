package fillutil

import fillmodel.FillField
import fillmodel.FilledField

/** Pairs a field with its value; a field without a value is not filled. */
object FieldFiller {
    fun fill(field: FillField, value: String?): FilledField? = value?.let { FilledField(field, it) }
}
