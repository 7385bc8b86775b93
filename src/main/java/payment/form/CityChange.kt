/*
 * Text form change carrying the new city value, compared by value.
 */
package payment.form

data class CityChange(val city: String) : TextFormChange()
