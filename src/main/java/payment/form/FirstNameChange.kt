/*
 * Text form change carrying the new first name value, compared by value.
 */
package payment.form

data class FirstNameChange(val firstName: String) : TextFormChange()
