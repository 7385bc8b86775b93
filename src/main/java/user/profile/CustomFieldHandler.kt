/*
 * Turns a two-argument callback into a dispatcher action: kind 0 wraps the pair in a
 * CustomFieldTypeChange, and any other kind wraps it in a CustomFieldActionChange.
 */
package user.profile

import payment.form.ActionDispatcher
import payment.form.CustomFieldActionChange
import payment.form.CustomFieldTypeChange
import payment.form.ProfileField
import x9.CustomFieldAction
import x9.CustomFieldType

// kind selects which change is handed to the dispatcher
class CustomFieldHandler(
    @JvmField val dispatcher: ActionDispatcher,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The arguments are cast without checks, so passing a mismatched type throws
     * ClassCastException before anything is dispatched.
     */
    override fun invoke(p0: Any?, p1: Any?): Unit {
        when (kind) {
            0 -> {
                dispatcher.dispatch(CustomFieldTypeChange(p0 as CustomFieldType, p1 as String))
            }
            else -> {
                dispatcher.dispatch(CustomFieldActionChange(p0 as CustomFieldAction, p1 as ProfileField))
            }
        }
    }
}
