/*
 * Text form change carrying the new zip value, compared by value.
 */
package payment.form

data class ZipChange(val zip: String) : TextFormChange()
