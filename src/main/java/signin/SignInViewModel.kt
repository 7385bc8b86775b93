/*
 * Drives the sign-in screen: it validates the entered email, requests an email sign-in link and
 * turns failures into error state. Actions arrive at handleAction, which either emits a navigation
 * event or updates the VaultApi state through changeState. The link request runs in viewModelScope
 * and feeds failures back as a FailureAction. State is read from SavedStateHandle on creation and
 * written back on every change, so it can be restored when the view model is recreated.
 */
package signin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.sync.AuthEventHandler
import app.auth.api.AccountsService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import network.NetworkConnectionManager
import result.OfflineFailure
import result.ServerFailure
import app.ui.text.ResourceFormatText
import app.ui.text.PlainText
import app.ui.text.ResourceText
import com.x8bit.mivera.R
import viewmodel.BaseViewModel

class SignInViewModel(
  val authRepository: AuthEventHandler,
  val savedStateHandle: SavedStateHandle,
  val networkConnectionManager: NetworkConnectionManager
) : BaseViewModel<SignInAction, VaultApi, SignInEvent>(savedStateHandle.getInitialState()) {

  override fun handleAction(action: SignInAction) {
    when (action) {
      DismissAction -> emit(SignInEvent.NavigateBack)
      // Checks run in order: connectivity first, then a blank email, then a missing @. Only an
      // address passing all three is sent.
      SubmitAction -> {
        val emailAddress = stateValue.email
        if (!networkConnectionManager.isConnected()) {
          changeState {
            copy(
              error = SignInError(
                title = ResourceText(R.string.no_connectivity),
                message = ResourceText(R.string.no_connectivity_try_agaun)
              )
            )
          }
        } else if (emailAddress.isBlank()) {
          changeState {
            copy(
              error = SignInError(
                title = ResourceText(R.string.error_occurred),
                message = ResourceFormatText(R.string.required_field, listOf(ResourceText(R.string.required_field_text)))
              )
            )
          }
        } else if (!emailAddress.contains("@")) {
          val errorMessage = ResourceText(R.string.invalid_email_format)
          changeState {
            copy(
              error = SignInError(
                title = ResourceText(R.string.error_occurred),
                message = errorMessage
              )
            )
          }
        } else {
          // Shows a waiting message in the error slot while the link request is in flight.
          changeState {
            copy(error = EmailError(title = ResourceText(R.string.wait_a_moment)))
          }
          viewModelScope.launch {
            // Failures are routed back through sendAction as a FailureAction. Only an
            // AccountsService.ServerError contributes its message; any other exception leaves the
            // message null.
            authRepository.sendEmailLink(emailAddress).onFailure { sendAction(FailureAction(ServerFailure((it as? AccountsService.ServerError)?.message, it))) }
          }
        }
      }

      is EmailChanged -> changeState { copy(email = action.email) }
      ClearErrors -> changeState {
        copy(error = null)
      }
      is FailureAction -> {
        when (action.failure) {
          is OfflineFailure -> changeState { copy(error = ConnectionError.Offline) }
          is ServerFailure -> {
            // A null server message falls back to the generic slow-response string resource.
            val message = action.failure.message?.let { PlainText(it) } ?: ResourceText(R.string.server_slow_to_respond)
            val title = ResourceText(R.string.error_occurred)
            val failureCause = action.failure.cause
            changeState {
              copy(
                error = SignInError(
                  failureCause,
                  title,
                  message
                )
              )
            }
          }
        }
      }
    }
  }

  companion object {
    /**
     * Prefers a previously saved state; otherwise it starts with no error and the email_address
     * argument, and throws IllegalStateException if that argument is absent.
     */
    private fun SavedStateHandle.getInitialState(): VaultApi {
      val previousState = get<VaultApi>("state")
      return previousState ?: VaultApi(error = null, email = checkNotNull(get<String>("email_address")))
    }
  }

  init {
    // Keep the saved state in sync with every state change
    sharedFlow
      .onEach { savedStateHandle["state"] = it }
      .launchIn(viewModelScope)
  }
}
