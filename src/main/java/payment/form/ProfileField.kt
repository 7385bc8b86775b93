package payment.form

import x9.CustomFieldType

/** A custom field of an item. */
data class ProfileField(val id: String, val name: String, val value: String?, val type: CustomFieldType)
