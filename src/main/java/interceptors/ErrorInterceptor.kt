package interceptors

import authdisk.AuthDiskSource
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes each call on, with the active user's access token as its bearer token when one is
 * stored and the call carries none of its own; errors reach the caller as the server sent them.
 */
class ErrorInterceptor(private val authDiskSource: AuthDiskSource? = null) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = authDiskSource?.userState?.activeAccount?.tokens?.accessToken
            ?.takeIf { chain.request().header("Authorization") == null }
            ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
