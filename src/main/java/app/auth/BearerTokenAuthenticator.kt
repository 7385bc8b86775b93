package app.auth

import app.account.sync.AuthEventHandler
import app.jwt.JwtTokenParser
import com.x8bit.mivera.data.auth.datasource.network.model.RefreshTokenResponseJson
import okhttp3.Authenticator
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Authenticator that refreshes the access token of the active user and repeats the request with the new token.
 */
class BearerTokenAuthenticator : Authenticator {

  /**
   * Source of the active user and of token refreshes; nothing is refreshed while it is unset.
   */
  var tokenStore: AuthEventHandler? = null

    /**
     * @param response Die vorherige Antwort.
     * @return Eine neue Anfrage mit neuem Autorisierungsheader oder null.
     */
    override fun authenticate(
        router: Route?,
        response: Response,
    ): Request? {
        // Token aus dem Header extrahieren.
        val initialRequest = response.request
        // A request already repeated with a fresh token is not repeated again: a 401 that a new
        // token does not cure (a password-protected send's) comes back as it is.
        if (response.priorResponse?.code == 401) return null
        // With no Authorization header this is null and there is no token to refresh, so the
        // request is not retried.
        val currentAccessToken = (initialRequest.headers as Headers).get("Authorization")?.let { it.removePrefix("Bearer ") }
        val userId = JwtTokenParser
            .parseJwtToken(
                currentAccessToken ?: return null,
            )
            ?.userId

        // Nur für den aktiven Benutzer aktualisieren.
        if (userId != null && userId == tokenStore?.activeUserId()) {
            // Token des aktiven Benutzers aktualisieren.
            val refreshTokenAuth = tokenStore?.refreshAccessToken(userId) ?: return null
            if (refreshTokenAuth.isSuccess) {
                val accessTokenAuth =
                    refreshTokenAuth.getOrNull() as RefreshTokenResponseJson
                val newAccessToken = accessTokenAuth.accessToken
                // The retry reuses the initial request and replaces only the Bearer token.
                return initialRequest.newBuilder()
                .header("Authorization", "Bearer $newAccessToken")
                    .build()
            } else {
                // Bei fehlgeschlagener Aktualisierung die Tokens des Benutzers löschen.
                tokenStore?.clearTokens(userId)
            }
        }
        // A token of another user, an unparseable token, or a failed refresh all end here, so the
        // request is not retried.
        return null
    }
}
