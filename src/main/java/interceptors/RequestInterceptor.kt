package interceptors

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import platformdisk.EnvironmentDiskSource

/**
 * Sends each request to the server of the stored environment: the placeholder base URL of the
 * app's Retrofit instances is replaced by the environment's base URL, when one is stored.
 */
class RequestInterceptor(
    private val environmentDiskSource: EnvironmentDiskSource,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = environmentDiskSource.baseUrl?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(base.scheme)
            .host(base.host)
            .port(base.port)
            .encodedPath(base.encodedPath.trimEnd('/') + request.url.encodedPath)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
