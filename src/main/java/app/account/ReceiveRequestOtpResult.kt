/*
 * Async result action carrying a finished OTP-request outcome into the view model.
 */
package app.account

import app.account.sync.RequestOtpOutcome

data class ReceiveRequestOtpResult(
    val requestOtpResult: RequestOtpOutcome,
) : AsyncResultAction()
