package app.vault.continuation

import com.x8bit.mivera.data.vault.datasource.network.model.SyncResponseJson
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The signed-in user's whole vault on the server: [load] fetches it into [vault], [save] sends the
 * items of [vault] to be added to it.
 */
class VaultSource(private val endpoints: Endpoints) {

    interface Endpoints {
        @GET("api/sync")
        suspend fun sync(): SyncResponseJson

        @POST("api/ciphers/import")
        suspend fun importCiphers(@Body body: SyncResponseJson)

        @POST("api/ciphers/purge")
        suspend fun purge()
    }

    /** The vault last loaded (or to be saved), still encrypted. */
    var vault: SyncResponseJson = SyncResponseJson()

    @JvmName("load")
    suspend fun load(): Result<SyncResponseJson> = runCatching { endpoints.sync().also { vault = it } }

    @JvmName("save")
    suspend fun save(): Result<Unit> = runCatching { endpoints.importCiphers(vault) }

    suspend fun purge(): Result<Unit> = runCatching { endpoints.purge() }
}
