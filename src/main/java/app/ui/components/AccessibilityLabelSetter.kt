package app.ui.components

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.actions.CustomActionItem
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
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        t_2.i(p1, index)

        // For example, hint "Name", value "Bob" and label "edit" give "Name. Bob. edit"; a null
        // value is written as "null".
        val description = if (label == null) hint + ". " + value else "$hint. $value. $label"
        t_2.d(p1, description)
        // A null action yields an empty list.
        val actions = listOfNotNull(action?.let { item ->
            CustomAccessibilityAction(item.label, { item.invoke() })
        })
        t_2.e(p1, actions)
    }

}
