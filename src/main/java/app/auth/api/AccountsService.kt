package app.auth.api

import com.x8bit.mivera.data.auth.datasource.network.model.ErrorResponseJson
import com.x8bit.mivera.data.auth.datasource.network.model.OneTimePasscodeRequestJson
import com.x8bit.mivera.data.auth.datasource.network.model.PasswordRequestJson
import com.x8bit.mivera.data.auth.datasource.network.model.RegisterRequestJson
import com.x8bit.mivera.data.auth.datasource.network.model.RegisterResponseJson
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

/**
 * The account calls of the signed-in user (on the authenticated client) and registration; a
 * refused request fails with [AccountsService.ServerError] carrying the server's message.
 */
class AccountsService(
    val authApi: AuthApi,
    private val endpoints: Endpoints,
) {

    interface Endpoints {
        @POST("identity/accounts/register")
        suspend fun register(@Body body: RegisterRequestJson): RegisterResponseJson

        @POST("api/accounts/request-otp")
        suspend fun requestOneTimePasscode(): Response<Unit>

        @HTTP(method = "DELETE", path = "api/accounts", hasBody = true)
        suspend fun deleteAccount(@Body body: OneTimePasscodeRequestJson): Response<Unit>

        @POST("api/accounts/password")
        suspend fun changePassword(@Body body: PasswordRequestJson): Response<Unit>
    }

    class ServerError(message: String?, cause: Throwable) : Exception(message, cause) {
        /** The refused request [error] with the message (or error_description) of its body. */
        constructor(error: HttpException) : this(
            error.response()?.errorBody()?.string()?.let { body ->
                kotlin.runCatching { lenientJson.decodeFromString(ErrorResponseJson.serializer(), body).let { it.message ?: it.errorDescription } }.getOrNull()
            },
            error,
        )
    }

    suspend fun register(body: RegisterRequestJson): Result<RegisterResponseJson> =
        serverCatching { endpoints.register(body) }

    /** Makes the server e-mail a one-time code to the signed-in user. */
    suspend fun requestOneTimePasscode(): Result<Unit> =
        serverCatching { endpoints.requestOneTimePasscode().orServerError() }

    /** Deletes the signed-in user's account once the server accepts [otp]. */
    suspend fun deleteAccount(otp: String): Result<Unit> =
        serverCatching { endpoints.deleteAccount(OneTimePasscodeRequestJson(otp)).orServerError() }

    /** Replaces the signed-in user's password hash and encrypted user key once the server accepts the current hash. */
    suspend fun changePassword(body: PasswordRequestJson): Result<Unit> =
        serverCatching { endpoints.changePassword(body).orServerError() }

    private fun Response<Unit>.orServerError() {
        if (!isSuccessful) throw HttpException(this)
    }

    private companion object {
        val lenientJson = Json { ignoreUnknownKeys = true }
    }
}

/** Runs [call]; a request the server refuses fails with [AccountsService.ServerError] carrying its message. */
internal inline fun <T> serverCatching(call: () -> T): Result<T> =
    runCatching { try { call() } catch (e: HttpException) { throw AccountsService.ServerError(e) } }
