/*
 * Events of the sign-in screen; NavigateBack is the only one.
 */
package signin

sealed class SignInEvent {
    data object NavigateBack : SignInEvent()
}
