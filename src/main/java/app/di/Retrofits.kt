package app.di

import app.auth.BearerTokenAuthenticator
import interceptors.ErrorInterceptor
import interceptors.RequestInterceptor
import interceptors.ResponseInterceptor
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import tls.TlsSocketFactory

/**
 * The app's Retrofit instances, on clients that present the client certificate of
 * [TlsSocketFactory]. Their base URL is a placeholder: [RequestInterceptor] sends each
 * call to the server of the stored environment.
 */
class Retrofits(
    private val json: Json,
    bearerTokenAuthenticator: BearerTokenAuthenticator,
    errorInterceptor: ErrorInterceptor,
    requestInterceptor: RequestInterceptor,
    responseInterceptor: ResponseInterceptor,
    tlsSocketFactory: TlsSocketFactory,
) {
    private val unauthenticatedClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(requestInterceptor)
        .addInterceptor(errorInterceptor)
        .addInterceptor(responseInterceptor)
        .sslSocketFactory(tlsSocketFactory.sslSocketFactory, tlsSocketFactory.trustManager)
        .build()

    private val authenticatedClient: OkHttpClient = unauthenticatedClient.newBuilder()
        .authenticator(bearerTokenAuthenticator)
        .build()

    /** Builds Retrofit instances on the unauthenticated client, made on first use. */
    val clientBuilder: Lazy<Retrofit.Builder> = lazy { Retrofit.Builder().client(unauthenticatedClient) }

    val authenticatedApiRetrofit: Retrofit = retrofit(authenticatedClient)

    val unauthenticatedApiRetrofit: Retrofit = retrofit(unauthenticatedClient)

    val eventsRetrofit: Retrofit = retrofit(authenticatedClient)

    /** For APIs called with absolute URLs. */
    val staticRetrofit: Retrofit = retrofit(unauthenticatedClient)

    private fun retrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(PLACEHOLDER_BASE_URL)
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()

    companion object {
        const val PLACEHOLDER_BASE_URL = "http://localhost/"
    }
}
