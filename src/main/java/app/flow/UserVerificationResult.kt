package app.flow

/**
 * The outcome of asking the user to verify themselves before a passkey is used.
 */
sealed class UserVerificationResult
