/*
 * Verifies and enables a two-step provider through Retrofit, building small JSON bodies here and
 * wrapping replies or thrown errors in a [Result].
 */
package app.auth.api

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Two-step login settings of the user; each answer comes back as a [Result].
 */
class TwoFactorApi(private val endpoints: Endpoints) {

    interface Endpoints {
        /**
         * [provider] is a path segment in both calls, so the same string picks the provider for
         * verify and for enable.
         */
        @POST("api/two-factor/{provider}/verify")
        suspend fun verify(@Path("provider") provider: String, @Body body: JsonElement): JsonElement

        @PUT("api/two-factor/{provider}")
        suspend fun enable(@Path("provider") provider: String, @Body body: JsonElement): JsonElement
    }

    @JvmName("verifyCode")
    suspend fun verifyCode(provider: String, code: String): Result<JsonElement> = runCatching {
        endpoints.verify(provider, buildJsonObject { put("code", JsonPrimitive(code)) })
    }

    @JvmName("enableTwoFactor")
    suspend fun enableTwoFactor(provider: String, key: String, code: String, passwordHash: String): Result<JsonElement> =
        runCatching {
            endpoints.enable(
                provider,
                buildJsonObject {
                    put("key", JsonPrimitive(key))
                    put("code", JsonPrimitive(code))
                    // The passwordHash argument is sent under the key masterPasswordHash, next to
                    // key and code, all as JSON strings.
                    put("masterPasswordHash", JsonPrimitive(passwordHash))
                },
            )
        }
}
