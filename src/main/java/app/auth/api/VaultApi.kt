/*
 * Reads and changes the user's vault through Retrofit, mapping each call to an [Endpoints] method
 * and catching any thrown error into a [Result]. Several typed fetches share one generic list
 * endpoint and pick the collection by the path kind. Cipher move and share share one action
 * endpoint, so a new kind or action needs only a new wrapper here.
 */
package app.auth.api

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The vault data of the signed-in user on the authenticated client; each answer comes back as a
 * [Result].
 */
class VaultApi(private val endpoints: Endpoints) {

    interface Endpoints {
        @GET("api/sync")
        suspend fun sync(): JsonElement

        /**
         * Retrofit skips null query values, so a null organizationId or folderId leaves that
         * filter off the URL; for example, list("ciphers", null, "f1") requests
         * api/ciphers?folderId=f1.
         */
        @GET("api/{kind}")
        suspend fun list(@Path("kind") kind: String, @Query("organizationId") organizationId: String?, @Query("folderId") folderId: String?): JsonArray

        /**
         * Same path as list, but it never adds filters.
         */
        @GET("api/{kind}")
        suspend fun listAll(@Path("kind") kind: String): JsonArray

        /**
         * [name] is URL-encoded into a single path segment.
         */
        @GET("api/settings/{name}")
        suspend fun settings(@Path("name") name: String): JsonElement

        @POST("api/ciphers")
        suspend fun createCipher(@Body body: JsonElement): JsonElement

        @PUT("api/ciphers/{id}")
        suspend fun updateCipher(@Path("id") id: String, @Body body: JsonElement): JsonElement

        @DELETE("api/ciphers/{id}")
        suspend fun deleteCipher(@Path("id") id: String)

        @PUT("api/ciphers/{id}/{action}")
        suspend fun cipherAction(@Path("id") id: String, @Path("action") action: String, @Body body: JsonElement): JsonElement

        @POST("api/ciphers/purge")
        suspend fun purge(@Query("organizationId") organizationId: String?)
    }

    @JvmName("sync")
    suspend fun sync(): Result<JsonElement> = runCatching { endpoints.sync() }

    @JvmName("fetchItems")
    suspend fun fetchItems(organizationId: String?, folderId: String?): Result<JsonArray> =
        runCatching { endpoints.list("ciphers", organizationId, folderId) }

    @JvmName("fetchFolders")
    suspend fun fetchFolders(organizationId: String?, folderId: String?): Result<JsonArray> =
        runCatching { endpoints.list("folders", organizationId, folderId) }

    @JvmName("fetchCollections")
    suspend fun fetchCollections(organizationId: String?, folderId: String?): Result<JsonArray> =
        runCatching { endpoints.list("collections", organizationId, folderId) }

    @JvmName("fetchOrganizations")
    suspend fun fetchOrganizations(): Result<JsonArray> = runCatching { endpoints.listAll("organizations") }

    /**
     * Policies and sends take no folder filter, so null is passed for it.
     */
    @JvmName("fetchPolicies")
    suspend fun fetchPolicies(organizationId: String?): Result<JsonArray> =
        runCatching { endpoints.list("policies", organizationId, null) }

    @JvmName("fetchSends")
    suspend fun fetchSends(organizationId: String?): Result<JsonArray> =
        runCatching { endpoints.list("sends", organizationId, null) }

    /**
     * Prefixes the setting name: for example, name eq requests api/settings/domains-eq.
     */
    @JvmName("fetchDomains")
    suspend fun fetchDomains(name: String): Result<JsonElement> = runCatching { endpoints.settings("domains-$name") }

    @JvmName("fetchSettings")
    suspend fun fetchSettings(name: String): Result<JsonElement> = runCatching { endpoints.settings(name) }

    /** Creates the cipher when [id] is null, else replaces the stored one. */
    @JvmName("saveCipher")
    suspend fun saveCipher(id: String?, body: JsonElement): Result<JsonElement> = runCatching {
        // A null id creates the cipher via POST; any non-null id replaces it via PUT to
        // api/ciphers/{id}.
        if (id == null) endpoints.createCipher(body) else endpoints.updateCipher(id, body)
    }

    /**
     * Success carries Unit, since the endpoint reads no reply body.
     */
    @JvmName("deleteCipher")
    suspend fun deleteCipher(id: String): Result<Unit> = runCatching { endpoints.deleteCipher(id) }

    /**
     * Uses the fixed action segment move; shareCipher below lets the caller choose the segment.
     */
    @JvmName("moveCipher")
    suspend fun moveCipher(id: String, body: JsonElement): Result<JsonElement> =
        runCatching { endpoints.cipherAction(id, "move", body) }

    @JvmName("shareCipher")
    suspend fun shareCipher(id: String, action: String, body: JsonElement): Result<JsonElement> =
        runCatching { endpoints.cipherAction(id, action, body) }

    /**
     * A null organizationId sends the purge without an organization filter.
     */
    @JvmName("purgeVault")
    suspend fun purgeVault(organizationId: String?): Result<Unit> = runCatching { endpoints.purge(organizationId) }
}
