/*
 * Login outcome: success, or an error with the server's optional message.
 */
package app.account.sync

sealed class LoginResult {
    data object Success : LoginResult()

    data class Error(val errorMessage: String?) : LoginResult()
}
