/*
 * Triggers an OTP fetch through the view model's repository and discards the returned outcome.
 */
package app.account

import app.account.sync.AuthRepositoryImpl

suspend fun loadAuthState(viewModel: AuthViewModel) {
    (viewModel.authRepository as AuthRepositoryImpl).fetchOtp()
}
