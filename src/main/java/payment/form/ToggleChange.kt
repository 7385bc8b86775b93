/*
 * Carries the new toggle position; it has no TextFormChange base, unlike the text changes.
 */
package payment.form

data class ToggleChange(val isOn: Boolean)
