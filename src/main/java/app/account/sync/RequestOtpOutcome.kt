package app.account.sync

/**
 * Whether the server accepted the request to e-mail a one-time code.
 */
sealed class RequestOtpOutcome

data object RequestOtpSuccess : RequestOtpOutcome()

data class RequestOtpError(val error: Throwable?) : RequestOtpOutcome()
