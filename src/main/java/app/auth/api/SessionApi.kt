/*
 * Creates, reads, refreshes, updates and deletes server sessions by id through Retrofit, and each
 * wrapper catches any thrown error into a [Result]. Only updateSession builds its body locally;
 * the others pass caller JSON or just the id.
 */
package app.auth.api

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The server-side sessions of the user's devices; each answer comes back as a [Result].
 */
class SessionApi(private val endpoints: Endpoints) {

    interface Endpoints {
        @POST("api/sessions")
        suspend fun create(@Body body: JsonElement): JsonElement

        /**
         * Returns nothing, so deleteSession yields a Result of Unit, and success means the request
         * raised no error.
         */
        @DELETE("api/sessions/{id}")
        suspend fun delete(@Path("id") id: String)

        @POST("api/sessions/{id}/refresh")
        suspend fun refresh(@Path("id") id: String): JsonElement

        @GET("api/sessions/{id}")
        suspend fun state(@Path("id") id: String): JsonElement

        @PUT("api/sessions/{id}")
        suspend fun update(@Path("id") id: String, @Body body: JsonElement): JsonElement
    }

    @JvmName("createSession")
    suspend fun createSession(body: JsonElement): Result<JsonElement> = runCatching { endpoints.create(body) }

    @JvmName("deleteSession")
    suspend fun deleteSession(id: String): Result<Unit> = runCatching { endpoints.delete(id) }

    /**
     * Refresh posts with no body; only the path id selects the session.
     */
    @JvmName("refreshSession")
    suspend fun refreshSession(id: String): Result<JsonElement> = runCatching { endpoints.refresh(id) }

    @JvmName("getSessionState")
    suspend fun getSessionState(id: String): Result<JsonElement> = runCatching { endpoints.state(id) }

    /**
     * [id] goes into the path, while deviceId, state and expiresAt become JSON strings. expiresAt
     * is sent exactly as given, with no date parsing or check.
     */
    @JvmName("updateSession")
    suspend fun updateSession(id: String, deviceId: String, state: String, expiresAt: String): Result<JsonElement> =
        runCatching {
            endpoints.update(
                id,
                buildJsonObject {
                    put("deviceId", JsonPrimitive(deviceId))
                    put("state", JsonPrimitive(state))
                    put("expiresAt", JsonPrimitive(expiresAt))
                },
            )
        }
}
