package app.auth

import Fa.n_2
import K3.p_2
import app.account.sync.AuthEventHandler
import app.jwt.JwtTokenParser
import com.x8bit.mivera.data.auth.datasource.network.model.RefreshTokenResponseJson
import fb.D
import fb.G_2
import fb.b_2
import fb.o_2

/**
 * Authenticator that refreshes the access token of the active user and repeats the request with the new token.
 */
class BearerTokenAuthenticator : b_2 {

  /**
   * Source of the active user and of token refreshes; nothing is refreshed while it is unset.
   */
  var tokenStore: AuthEventHandler? = null

    /**
     * @param response Die vorherige Antwort.
     * @return Eine neue Anfrage mit neuem Autorisierungsheader oder null.
     */
    override fun a(
        router: G_2?,
        response: D,
    ): p_2? {
        // Token aus dem Header extrahieren.
        val initialRequest = response.H
        // With no Authorization header this is null and requireNotNull throws
        // IllegalArgumentException instead of returning null.
        val currentAccessToken = (initialRequest.d as o_2).a("Authorization")?.let { n_2.x0(it, "Bearer ") }
        val userId = JwtTokenParser
            .parseJwtToken(
                requireNotNull(currentAccessToken),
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
                return initialRequest.h()
                .s("Authorization", "Bearer $newAccessToken")
                    .f()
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
