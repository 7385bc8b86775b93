/*
 * Turns the Retrofit endpoints into Result-returning calls: each public method makes one request
 * inside runCatching, so HTTP errors, conversion failures and missing ids come back as failures
 * instead of being thrown. Cipher and send methods convert SDK models to network JSON on the way
 * out and back to SDK models on the way in, while folder methods pass JSON through unchanged.
 */
package app.vault.continuation

import com.mivera.send.Send
import com.mivera.vault.Cipher
import com.x8bit.mivera.data.vault.datasource.network.model.SendJson
import com.x8bit.mivera.data.vault.datasource.network.model.SyncResponseJson
import com.x8bit.mivera.data.vault.datasource.network.model.toNetworkCipher
import com.x8bit.mivera.data.vault.datasource.network.model.toSendJson
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The server's item endpoints: ciphers, their attachments, folders and sends. Each call answers
 * with a [Result].
 */
class CipherService(private val endpoints: Endpoints) {

    /**
     * Retrofit builds these. Each path is relative to the configured base URL, and a suspend call
     * that gets a non-2xx response throws HttpException, which the wrappers below catch.
     */
    interface Endpoints {
        @POST("api/ciphers")
        suspend fun createCipher(@Body body: SyncResponseJson.Cipher): SyncResponseJson.Cipher

        @PUT("api/ciphers/{id}")
        suspend fun updateCipher(@Path("id") id: String, @Body body: SyncResponseJson.Cipher): SyncResponseJson.Cipher

        @GET("api/ciphers/{id}")
        suspend fun getCipher(@Path("id") id: String): SyncResponseJson.Cipher

        /**
         * Returns Unit, so any response body is ignored.
         */
        @DELETE("api/ciphers/{id}")
        suspend fun deleteCipher(@Path("id") id: String)

        @PUT("api/ciphers/{id}/restore")
        suspend fun restoreCipher(@Path("id") id: String): SyncResponseJson.Cipher

        @DELETE("api/ciphers/{id}/attachment/{attachmentId}")
        suspend fun deleteAttachment(@Path("id") id: String, @Path("attachmentId") attachmentId: String)

        /**
         * Posts the already encrypted bytes as the request body; the answer is parsed as the whole
         * cipher.
         */
        @POST("api/ciphers/{id}/attachment")
        suspend fun uploadAttachment(@Path("id") id: String, @Body body: ByteArray): SyncResponseJson.Cipher

        @POST("api/folders")
        suspend fun createFolder(@Body body: SyncResponseJson.Folder): SyncResponseJson.Folder

        @PUT("api/folders/{id}")
        suspend fun updateFolder(@Path("id") id: String, @Body body: SyncResponseJson.Folder): SyncResponseJson.Folder

        @DELETE("api/folders/{id}")
        suspend fun deleteFolder(@Path("id") id: String)

        @POST("api/sends")
        suspend fun createSend(@Body body: SendJson): SendJson

        @PUT("api/sends/{id}")
        suspend fun updateSend(@Path("id") id: String, @Body body: SendJson): SendJson
    }

    /**
     * userId is not sent. Only the converted cipher goes to the server, and the reply is converted
     * back.
     */
    @JvmName("createCipher")
    suspend fun createCipher(userId: String, cipher: Cipher): Result<Cipher> =
        runCatching { endpoints.createCipher(cipher.toNetworkCipher()).toSdkCipher() }

    /**
     * requireNotNull fails for a cipher that has no id yet, before any request is made;
     * runCatching turns that IllegalArgumentException into a failure, so new ciphers must go
     * through createCipher.
     */
    @JvmName("updateCipher")
    suspend fun updateCipher(cipher: Cipher): Result<Cipher> =
        runCatching { endpoints.updateCipher(requireNotNull(cipher.id), cipher.toNetworkCipher()).toSdkCipher() }

    /** Moving a cipher is storing it with its new folder. */
    @JvmName("moveCipher")
    suspend fun moveCipher(cipher: Cipher): Result<Cipher> = updateCipher(cipher)

    @JvmName("deleteCipher")
    suspend fun deleteCipher(cipherId: String): Result<Unit> = runCatching { endpoints.deleteCipher(cipherId) }

    /**
     * Restoring answers with the cipher, which is converted back to the SDK model; userId goes
     * unused.
     */
    @JvmName("restoreCipher")
    suspend fun restoreCipher(userId: String, cipherId: String): Result<Cipher> =
        runCatching { endpoints.restoreCipher(cipherId).toSdkCipher() }

    /** The server's current copy of one cipher. */
    @JvmName("syncCipher")
    suspend fun syncCipher(userId: String, cipherId: String): Result<SyncResponseJson.Cipher> =
        runCatching { endpoints.getCipher(cipherId) }

    @JvmName("deleteAttachment")
    suspend fun deleteAttachment(cipherId: String, attachmentId: String): Result<Unit> =
        runCatching { endpoints.deleteAttachment(cipherId, attachmentId) }

    @JvmName("uploadAttachment")
    suspend fun uploadAttachment(cipherId: String, encryptedData: ByteArray): Result<Cipher> =
        runCatching { endpoints.uploadAttachment(cipherId, encryptedData).toSdkCipher() }

    @JvmName("createFolder")
    suspend fun createFolder(userId: String, folder: SyncResponseJson.Folder): Result<SyncResponseJson.Folder> =
        runCatching { endpoints.createFolder(folder) }

    /**
     * Same id rule as updateCipher: a folder without an id fails without a request.
     */
    @JvmName("updateFolder")
    suspend fun updateFolder(folder: SyncResponseJson.Folder): Result<SyncResponseJson.Folder> =
        runCatching { endpoints.updateFolder(requireNotNull(folder.id), folder) }

    @JvmName("deleteFolder")
    suspend fun deleteFolder(folderId: String): Result<Unit> = runCatching { endpoints.deleteFolder(folderId) }

    /**
     * As with ciphers, the send goes out as SendJson and comes back as an SDK Send.
     */
    @JvmName("createSend")
    suspend fun createSend(userId: String, send: Send): Result<Send> =
        runCatching { endpoints.createSend(send.toSendJson()).toSdkSend() }

    /**
     * A send without an id fails here before any request is made.
     */
    @JvmName("updateSend")
    suspend fun updateSend(send: Send): Result<Send> =
        runCatching { endpoints.updateSend(requireNotNull(send.id), send.toSendJson()).toSdkSend() }
}
