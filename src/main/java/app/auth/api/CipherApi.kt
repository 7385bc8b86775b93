/*
 * Sends caller-built JSON to the account key endpoints and wraps each reply or thrown error in a
 * [Result]; no local encryption happens here.
 */
package app.auth.api

import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The server's encryption-key exchange for a user; each answer comes back as a [Result].
 */
class CipherApi(private val endpoints: Endpoints) {

    interface Endpoints {
        @POST("api/accounts/keys")
        suspend fun setKeys(@Body body: JsonElement): JsonElement

        @POST("api/accounts/keys/public")
        suspend fun publicKey(@Body body: JsonElement): JsonElement
    }

    /**
     * Posts [body] unchanged to the keys endpoint; decrypt likewise posts it unchanged to the
     * public-key endpoint.
     */
    @JvmName("encrypt")
    suspend fun encrypt(body: JsonElement): Result<JsonElement> = runCatching { endpoints.setKeys(body) }

    @JvmName("decrypt")
    suspend fun decrypt(body: JsonElement): Result<JsonElement> = runCatching { endpoints.publicKey(body) }
}
