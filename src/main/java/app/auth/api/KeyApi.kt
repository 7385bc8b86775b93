/*
 * Reads, rotates and creates user keys through Retrofit, wrapping each reply or thrown error in a
 * [Result]; createKey assembles its request body here.
 */
package app.auth.api

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The user's key material kept by the server; each answer comes back as a [Result].
 */
class KeyApi(private val endpoints: Endpoints) {

    interface Endpoints {
        /**
         * [id] fills one path segment, so Retrofit URL-encodes it: for example, a/b becomes
         * api/keys/a%2Fb.
         */
        @GET("api/keys/{id}")
        suspend fun key(@Path("id") id: String): JsonElement

        @POST("api/keys/rotate")
        suspend fun rotate(): JsonElement

        @POST("api/keys")
        suspend fun create(@Body body: JsonElement): JsonElement
    }

    @JvmName("getKey")
    suspend fun getKey(id: String): Result<JsonElement> = runCatching { endpoints.key(id) }

    @JvmName("rotateKey")
    suspend fun rotateKey(): Result<JsonElement> = runCatching { endpoints.rotate() }

    @JvmName("createKey")
    suspend fun createKey(
        name: String,
        publicKey: String,
        encryptedPrivateKey: String,
        makeDefault: Boolean,
    ): Result<JsonElement> = runCatching {
        endpoints.create(
            buildJsonObject {
                put("name", JsonPrimitive(name))
                put("publicKey", JsonPrimitive(publicKey))
                put("encryptedPrivateKey", JsonPrimitive(encryptedPrivateKey))
                // makeDefault goes out as a JSON boolean under the key default, for example
                // {"default": true}, while the other three values are JSON strings.
                put("default", JsonPrimitive(makeDefault))
            },
        )
    }
}
