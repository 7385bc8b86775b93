/*
 * Text form change carrying the new state value, compared by value.
 */
package payment.form

data class StateChange(val state: String) : TextFormChange()
