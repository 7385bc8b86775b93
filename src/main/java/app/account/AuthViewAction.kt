package app.account

/**
 * What the delete-account screen asks of [AuthViewModel].
 */
sealed class AuthViewAction

/** An outcome of a request that [AuthViewModel] started. */
sealed class AsyncResultAction : AuthViewAction()

data object ConfirmDeleteRequested : AuthViewAction()

data object StartDeleteAccount : AuthViewAction()

data object CancelDeleteAccount : AuthViewAction()

data object StartRequestOtp : AuthViewAction()

data object DismissDialog : AuthViewAction()

/** Event: ask the user to confirm the deletion; its only instance is the companion. */
sealed class ConfirmDeleteAccount {
    companion object : ConfirmDeleteAccount()
}
