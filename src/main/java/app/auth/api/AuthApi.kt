/*
 * Wraps the Retrofit identity [Endpoints] so each call returns a [Result] instead of throwing.
 * Login, token refresh and the sign-in-link request go through serverCatching, which turns an
 * HttpException into [AccountsService.ServerError] with the decoded server message. The profile,
 * policies, two-factor and password-hint calls use plain runCatching, so their HTTP failures stay
 * as HttpException. Profile and policies need an access token from an earlier login or refresh,
 * because their bearer header is built here.
 */
package app.auth.api

import com.x8bit.mivera.data.auth.datasource.network.model.EmailLinkRequestJson
import com.x8bit.mivera.data.auth.datasource.network.model.GetTokenResponseJson
import com.x8bit.mivera.data.auth.datasource.network.model.RefreshTokenResponseJson
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The identity calls, made without the bearer authenticator: each answer comes back as a [Result]; a
 * refused login or sign-in link fails with [AccountsService.ServerError] carrying the server's message.
 */
class AuthApi(private val endpoints: Endpoints) {

    /**
     * Endpoint declarations that Retrofit implements; the wrapper methods below add the fixed
     * grant types and the header formatting.
     */
    interface Endpoints {
        /**
         * Both grants post a form to the same token path and differ only in grant_type. Retrofit
         * leaves null fields out of the form, so absent device, captcha or two-factor values are
         * not sent.
         */
        @FormUrlEncoded
        @POST("identity/connect/token")
        suspend fun passwordGrant(
            @Field("grant_type") grantType: String,
            @Field("username") email: String,
            @Field("password") passwordHash: String,
            @Field("deviceIdentifier") deviceIdentifier: String?,
            @Field("deviceName") deviceName: String?,
            @Field("captchaResponse") captchaToken: String?,
            @Field("twoFactorToken") twoFactorCode: String?,
        ): GetTokenResponseJson.Success

        @FormUrlEncoded
        @POST("identity/connect/token")
        suspend fun refreshGrant(
            @Field("grant_type") grantType: String,
            @Field("refresh_token") refreshToken: String,
        ): RefreshTokenResponseJson

        @GET("api/accounts/profile")
        suspend fun profile(@Header("Authorization") authorization: String): JsonElement

        @GET("api/accounts/policies")
        suspend fun policies(@Header("Authorization") authorization: String): JsonElement

        @POST("identity/two-factor/verify")
        suspend fun verifyTwoFactor(@Body body: JsonElement): JsonElement

        @POST("identity/accounts/email-login")
        suspend fun emailLogin(@Body body: EmailLinkRequestJson)

        @POST("identity/accounts/password-hint")
        suspend fun passwordHint(@Body body: EmailLinkRequestJson)
    }

    @JvmName("login")
    suspend fun login(
        email: String,
        passwordHash: String,
        deviceIdentifier: String?,
        deviceName: String?,
        captchaToken: String?,
        twoFactorCode: String?,
    ): Result<GetTokenResponseJson.Success> = serverCatching {
        // Always sends grant_type "password"; the form's password field carries [passwordHash]
        // exactly as given.
        endpoints.passwordGrant(
            "password", email, passwordHash, deviceIdentifier, deviceName, captchaToken, twoFactorCode,
        )
    }

    @JvmName("refreshToken")
    suspend fun refreshToken(refreshToken: String): Result<RefreshTokenResponseJson> =
        serverCatching { endpoints.refreshGrant("refresh_token", refreshToken) }

    /**
     * The header is built by hand: for example, token abc gives "Authorization: Bearer abc".
     */
    @JvmName("fetchProfile")
    suspend fun fetchProfile(accessToken: String): Result<JsonElement> =
        runCatching { endpoints.profile("Bearer $accessToken") }

    @JvmName("fetchPolicies")
    suspend fun fetchPolicies(accessToken: String): Result<JsonElement> =
        runCatching { endpoints.policies("Bearer $accessToken") }

    @JvmName("verifyTwoFactor")
    suspend fun verifyTwoFactor(body: JsonElement): Result<JsonElement> =
        runCatching { endpoints.verifyTwoFactor(body) }

    /** Asks the server to e-mail a sign-in link to [email]. */
    @JvmName("resendEmail")
    suspend fun resendEmail(email: String): Result<Unit> =
        serverCatching { endpoints.emailLogin(EmailLinkRequestJson(email)) }

    /**
     * Unlike resendEmail, a refused request here fails with the raw HttpException.
     */
    @JvmName("sendPasswordReset")
    suspend fun sendPasswordReset(email: String): Result<Unit> =
        runCatching { endpoints.passwordHint(EmailLinkRequestJson(email)) }
}
