/*
 * Text form change carrying the new third address line, compared by value.
 */
package payment.form

data class Address3Change(val address3: String) : TextFormChange()
