/*
 * Carries the new checked state; unlike the text changes, it has no TextFormChange base.
 */
package payment.form

data class CheckedChange(val isChecked: Boolean)
