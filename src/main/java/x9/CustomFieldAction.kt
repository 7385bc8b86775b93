/*
 * Four things that can be done to one custom field: edit it, reorder it, or delete it.
 */
package x9

enum class CustomFieldAction {
    EDIT,
    MOVE_UP,
    MOVE_DOWN,
    DELETE,
}
