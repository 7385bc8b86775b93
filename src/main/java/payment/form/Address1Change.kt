/*
 * Text form change carrying the new first address line, compared by value.
 */
package payment.form

data class Address1Change(val address1: String) : TextFormChange()
