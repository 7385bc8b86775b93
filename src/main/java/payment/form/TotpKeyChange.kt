/*
 * Text form change carrying the new TOTP key value, compared by value.
 */
package payment.form

data class TotpKeyChange(val totpKey: String) : TextFormChange()
