package events

import com.x8bit.mivera.data.auth.datasource.network.model.RefreshTokenResponseJson

/**
 * What the network layer and the sign-in screens need from the auth repository.
 */
interface AuthEventSink {
    /** The signed-in user the app acts for, or null when nobody is signed in. */
    fun activeUserId(): String?

    /**
     * Exchanges the stored refresh token of [userId] for new tokens and stores them. Blocking: it
     * runs on the network thread that got the 401.
     */
    fun refreshAccessToken(userId: String): Result<RefreshTokenResponseJson>

    /** Signs out [userId] after its tokens were refused. */
    fun clearTokens(userId: String)

    /** Asks the server to e-mail a sign-in link to [email]. */
    suspend fun sendEmailLink(email: String): Result<Unit>
}
