package payment.form

import x9.CustomFieldAction

/** Applies [action] to the custom field [field]. */
data class CustomFieldActionChange(val action: CustomFieldAction, val field: ProfileField)
