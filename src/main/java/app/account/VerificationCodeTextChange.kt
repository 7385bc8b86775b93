/*
 * View action carrying the complete current verification code text, which replaces the stored one.
 */
package app.account

data class VerificationCodeTextChange(
    val verificationCode: String,
) : AuthViewAction()
