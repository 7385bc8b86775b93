/*
 * Carries the new phone text as a TextFormChange.
 */
package payment.form

data class PhoneTextChange(val phone: String) : TextFormChange()
