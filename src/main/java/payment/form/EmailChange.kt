/*
 * Text form change carrying the new email value, compared by value.
 */
package payment.form

data class EmailChange(val email: String) : TextFormChange()
