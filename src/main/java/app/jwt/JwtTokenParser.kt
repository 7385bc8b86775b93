package app.jwt

import android.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads the claims of an access token (header.payload.signature, base64url); the signature is the
 * server's business and is not checked here.
 */
object JwtTokenParser {

    data class JwtTokenData(
        val userId: String,
        val email: String?,
        val name: String?,
        val expiresAtSeconds: Long?,
    )

    /** The token's claims, or null when [token] is not a readable JWT or names no subject. */
    fun parseJwtToken(token: String): JwtTokenData? {
        val parts = token.split(".")
        if (parts.size != 3) return null
        return runCatching {
            val payload = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            val claims = Json.parseToJsonElement(payload) as JsonObject
            JwtTokenData(
                userId = claims.getValue("sub").jsonPrimitive.content,
                email = claims["email"]?.jsonPrimitive?.content,
                name = claims["name"]?.jsonPrimitive?.content,
                expiresAtSeconds = claims["exp"]?.jsonPrimitive?.content?.toLongOrNull(),
            )
        }.getOrNull()
    }
}
