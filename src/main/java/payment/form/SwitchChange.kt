/*
 * Carries the new switch position; it has no TextFormChange base, unlike the text changes.
 */
package payment.form

data class SwitchChange(val isOn: Boolean)
