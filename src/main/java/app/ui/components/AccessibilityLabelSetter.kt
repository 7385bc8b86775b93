package app.ui.components

import Za.b_2
import app.actions.CustomActionItem
import t1.d_2
import t1.k
import t1.t_2

/**
 * Sets the semantics from the index, a content description joined from the texts and the optional custom action.
 */
class AccessibilityLabelSetter(
    private val index: Int,
    private val label: String?,
    private val hint: String,
    private val value: String?,
    private val action: CustomActionItem?,
) : Function1<k, Unit> {
    override fun invoke(p1: k) {
        t_2.i(p1, index)

        // For example, hint "Name", value "Bob" and label "edit" give "Name. Bob. edit"; a null
        // value is written as "null".
        val description = if (label == null) hint + ". " + value else "$hint. $value. $label"
        t_2.d(p1, description)
        // A null action still yields a one-element array that holds null.
        val actions = b_2.w(arrayOf(action?.let { item ->
            d_2(item.label, { item.invoke() })
        }))
        t_2.e(p1, actions)
    }

}
