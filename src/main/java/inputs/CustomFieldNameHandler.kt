package inputs

import androidx.compose.runtime.MutableState
import user.profile.CustomFieldHandler

/**
 * The custom-field name dialog's confirm action: keeps the entered name in [fieldName], hides the
 * dialog and hands the chosen type and the name to [onFieldAdded].
 */
class CustomFieldNameHandler(
    private val onFieldAdded: CustomFieldHandler?,
    private val showNameDialog: MutableState<Any?>,
    private val fieldName: MutableState<Any?>,
    private val selectedType: MutableState<Any?>,
    private val id: Int,
) : (Any?) -> Any? {
    override fun invoke(name: Any?): Any? {
        fieldName.value = name
        showNameDialog.value = false
        onFieldAdded?.invoke(selectedType.value, name)
        return Unit
    }
}
