/*
 * Forwards each request unchanged down the OkHttp chain and returns the response it yields.
 */
package interceptors

import okhttp3.Interceptor
import okhttp3.Response

/** Passes each response on. */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
