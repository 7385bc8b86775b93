/*
 * Wraps read and send-management endpoints in runCatching so each call yields a Result. Unlike
 * CipherService, it converts nothing and returns the server's JSON models as parsed, leaving
 * conversion to callers such as SendService.
 */
package app.vault.continuation

import com.x8bit.mivera.data.vault.datasource.network.model.SendJson
import com.x8bit.mivera.data.vault.datasource.network.model.SyncResponseJson
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The server's folder and send lists, and the send endpoints that [SendService] calls.
 */
class FolderService(private val endpoints: Endpoints) {

    interface Endpoints {
        @GET("api/folders")
        suspend fun listFolders(): List<SyncResponseJson.Folder>

        @GET("api/sends")
        suspend fun listSends(): List<SendJson>

        /**
         * Opening a send by its access id is a POST, and it answers with the send's JSON.
         */
        @POST("api/sends/access/{accessId}")
        suspend fun accessSend(@Path("accessId") accessId: String): SendJson

        @DELETE("api/sends/{id}")
        suspend fun deleteSend(@Path("id") id: String)

        @PUT("api/sends/{id}/remove-password")
        suspend fun removeSendPassword(@Path("id") id: String): SendJson
    }

    /**
     * userId is not part of the request; the list comes from the one endpoint.
     */
    @JvmName("listFolders")
    suspend fun listFolders(userId: String): Result<List<SyncResponseJson.Folder>> =
        runCatching { endpoints.listFolders() }

    suspend fun listSends(): Result<List<SendJson>> = runCatching { endpoints.listSends() }

    suspend fun accessSend(accessId: String): Result<SendJson> = runCatching { endpoints.accessSend(accessId) }

    suspend fun deleteSend(sendId: String): Result<Unit> = runCatching { endpoints.deleteSend(sendId) }

    /**
     * Returns the send JSON that the server answers with after the password is removed.
     */
    suspend fun removeSendPassword(sendId: String): Result<SendJson> = runCatching { endpoints.removeSendPassword(sendId) }
}
