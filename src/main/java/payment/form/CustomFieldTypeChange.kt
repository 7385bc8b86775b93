package payment.form

import x9.CustomFieldType

/** Adds a custom field of [type] named [name]. */
data class CustomFieldTypeChange(val type: CustomFieldType, val name: String)
