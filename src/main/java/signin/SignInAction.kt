package signin

/**
 * What the e-mail sign-in screen asks of [SignInViewModel].
 */
sealed class SignInAction

data object DismissAction : SignInAction()

data object SubmitAction : SignInAction()

data object ClearErrors : SignInAction()

data class EmailChanged(val email: String) : SignInAction()

/** A sign-in request failed with an [result.OfflineFailure] or a [result.ServerFailure]. */
data class FailureAction(val failure: Exception) : SignInAction()
