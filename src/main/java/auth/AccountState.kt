package auth

/**
 * Whether the app holds a signed-in user's access token.
 */
sealed class AccountState {
    data object Unauthenticated : AccountState()

    data class Authenticated(val userId: String, val accessToken: String) : AccountState()
}
