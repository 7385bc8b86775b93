/*
 * Fetches an OTP and posts the outcome back as ReceiveRequestOtpResult.
 */
package app.account

import app.account.sync.AuthRepositoryImpl

suspend fun requestOtp(viewModel: AuthViewModel) {
    val result = (viewModel.authRepository as AuthRepositoryImpl).fetchOtp()
    viewModel.post(ReceiveRequestOtpResult(result))
}
