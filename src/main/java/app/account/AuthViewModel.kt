/*
 * Holds the delete-account screen state, which is the entered verification code plus an optional
 * dialog, and turns user and async-result actions into state updates. State is restored from
 * SavedStateHandle under "state", and each value sharedFlow emits is written back there. Actions
 * that start work first set a Loading dialog, then launch a top-level suspend function that calls
 * the repository and passes a result action back through send or post. The result branches of
 * handle replace the dialog with Error, DeleteSuccess or null.
 */
package app.account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.sync.AuthEventHandler
import app.account.sync.AuthRepositoryImpl
import app.account.sync.DeleteAccountError
import app.account.sync.DeleteAccountSuccess
import app.account.sync.RequestOtpError
import app.account.sync.RequestOtpSuccess
import app.ui.text.PlainText
import app.ui.text.ResourceText
import com.x8bit.mivera.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Falls back to an empty code with no dialog when nothing was saved under "state".
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    val authRepository: AuthEventHandler,
    savedStateHandle: SavedStateHandle
) : StateViewModel<DeleteAccountConfirmationState>(
    initialState = savedStateHandle.get<DeleteAccountConfirmationState>("state")
        ?: DeleteAccountConfirmationState("", null)
) {
    init {
        // Writes under the same "state" key the constructor reads, so a recreated instance starts
        // from the latest emitted value.
        sharedFlow.onEach { savedStateHandle["state"] = it }.launchIn(viewModelScope)
        // Runs one OTP fetch at creation, and its outcome never reaches state.
        viewModelScope.launch { loadAuthState(this@AuthViewModel) }
    }

    override fun handle(action: AuthViewAction) {
        when (action) {
            is AsyncResultAction -> when (action) {
                /* Requesting OTP finished. */
                is ReceiveRequestOtpResult -> stateFlow.update {
                    // On failure, shows the generic message and keeps the cause. On success,
                    // clears the dialog, which also removes the Loading set by StartRequestOtp.
                    it.copy(
                        dialog = when (val outcome = action.requestOtpResult) {
                            is RequestOtpError -> Error(
                                message = ResourceText(R.string.generic_error_message),
                                error = outcome.error
                            )
                            is RequestOtpSuccess -> null
                        }
                    )
                }

                /* Delete account finished. */
                is ReceiveDeleteAccountResult -> stateFlow.update {
                    // Prefers the outcome's own message as plain text and falls back to the
                    // generic string only when that message is null.
                    it.copy(
                        dialog = when (val outcome = action.deleteAccountResult) {
                            is DeleteAccountError -> Error(
                                message = outcome.message?.let { PlainText(it) }
                                    ?: ResourceText(R.string.generic_error_message),
                                error = outcome.error
                            )
                            DeleteAccountSuccess -> DeleteSuccess(ResourceText(R.string.your_account_has_been_permanently_deleted))
                        }
                    )
                }
            }

            /* User chose to delete their account; ask them to confirm. */
            is ConfirmDeleteRequested -> emit(ConfirmDeleteAccount)

            /* Start the delete account flow. */
            is StartDeleteAccount -> {
                // Loading is set before launching, and deleteAccount reads verificationCode from
                // the state at the moment it runs.
                stateFlow.update { it.copy(dialog = Loading()) }
                viewModelScope.launch { deleteAccount(this@AuthViewModel) }
            }

            /* Cancel the delete account request. */
            is CancelDeleteAccount -> {
                (authRepository as AuthRepositoryImpl).cancel()
                // Clears the dialog after cancelling, whether or not a request was in flight.
                stateFlow.update { it.copy(dialog = null) }
            }

            /* User entered a new verification code. */
            is VerificationCodeTextChange -> stateFlow.update {
                // Stores the text as given, with no trimming or validation.
                it.copy(verificationCode = action.verificationCode)
            }

            /* Start the OTP request process. */
            is StartRequestOtp -> {
                stateFlow.update { it.copy(dialog = Loading()) }
                // Its result arrives later as ReceiveRequestOtpResult, which replaces this Loading
                // dialog.
                viewModelScope.launch { requestOtp(this@AuthViewModel) }
            }

            /* Dismiss the delete account dialog if it was set at all. */
            is DismissDialog -> stateFlow.update { it.copy(dialog = null) }
        }
    }
}
