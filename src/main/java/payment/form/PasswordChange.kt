/*
 * Text form change carrying the new password value, compared by value.
 */
package payment.form

data class PasswordChange(val password: String) : TextFormChange()
