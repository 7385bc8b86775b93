/*
 * Text form change carrying the new username value, compared by value.
 */
package payment.form

data class UsernameChange(val username: String) : TextFormChange()
