/*
 * The four kinds of custom field; FieldTypeOptions gives each one its own label string.
 */
package x9

enum class CustomFieldType {
    TEXT,
    HIDDEN,
    BOOLEAN,
    LINKED,
}
