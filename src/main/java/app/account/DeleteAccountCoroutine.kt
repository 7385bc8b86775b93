/*
 * Deletes the account using the code currently held in state, then sends the outcome as
 * ReceiveDeleteAccountResult.
 */
package app.account

import app.account.sync.AuthRepositoryImpl

suspend fun deleteAccount(viewModel: AuthViewModel) {
    val result = (viewModel.authRepository as AuthRepositoryImpl).deleteAccount(viewModel.stateFlow.value.verificationCode)
    viewModel.send(ReceiveDeleteAccountResult(result))
}
