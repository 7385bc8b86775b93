/*
 * Text form change carrying the new second address line, compared by value.
 */
package payment.form

data class Address2Change(val address2: String) : TextFormChange()
