package fieldtype

/** The kind of a custom field (text, hidden, boolean, linked). */
typealias CustomFieldType = x9.CustomFieldType
