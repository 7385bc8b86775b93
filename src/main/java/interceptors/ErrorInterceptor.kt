package interceptors

import okhttp3.Interceptor
import okhttp3.Response

/** Passes each call on; errors reach the caller as the server sent them. */
class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
