/*
 * Registers a device and lists sign-in requests through Retrofit, turning any thrown error into a
 * failed [Result]. Register builds its JSON body from separate arguments.
 */
package app.auth.api

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The user's devices and their pending sign-in requests; each answer comes back as a [Result].
 */
class DeviceApi(private val endpoints: Endpoints) {

    interface Endpoints {
        @POST("api/devices")
        suspend fun register(@Body body: JsonElement): JsonElement

        @GET("api/auth-requests")
        suspend fun requests(
            @Query("deviceId") deviceId: String,
            @Query("email") email: String,
            @Query("pendingOnly") pendingOnly: Boolean,
        ): JsonArray
    }

    @JvmName("register")
    suspend fun register(
        identifier: String,
        name: String,
        type: String,
        pushToken: String?,
        publicKey: String?,
        encryptedUserKey: String?,
    ): Result<JsonElement> = runCatching {
        // JsonPrimitive of a null string is JsonNull, so a missing pushToken, publicKey or
        // encryptedUserKey is sent as a key with an explicit null value rather than left out.
        endpoints.register(
            buildJsonObject {
                put("identifier", JsonPrimitive(identifier))
                put("name", JsonPrimitive(name))
                put("type", JsonPrimitive(type))
                put("pushToken", JsonPrimitive(pushToken))
                put("publicKey", JsonPrimitive(publicKey))
                put("encryptedUserKey", JsonPrimitive(encryptedUserKey))
            },
        )
    }

    /**
     * All three values become query parameters, and pendingOnly is written as true or false; for
     * example, deviceId d1 gives ?deviceId=d1&email=x&pendingOnly=true.
     */
    @JvmName("listRequests")
    suspend fun listRequests(deviceId: String, email: String, pendingOnly: Boolean): Result<JsonArray> =
        runCatching { endpoints.requests(deviceId, email, pendingOnly) }
}
