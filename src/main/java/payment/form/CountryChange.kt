/*
 * Text form change carrying the new country value, compared by value.
 */
package payment.form

data class CountryChange(val country: String) : TextFormChange()
