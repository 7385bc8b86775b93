package retrofitsupport

import app.di.Retrofits
import retrofit2.Retrofit

/** Picks one of the app's Retrofit instances. */
object RetrofitFactory {
    /**
     * The Retrofit instance with the given number: 0 authenticated, 1 unauthenticated, 2 events,
     * anything else the one that calls absolute URLs.
     */
    @JvmStatic
    fun retrofitFor(retrofits: Retrofits, index: Int): Retrofit = when (index) {
        0 -> retrofits.authenticatedApiRetrofit
        1 -> retrofits.unauthenticatedApiRetrofit
        2 -> retrofits.eventsRetrofit
        else -> retrofits.staticRetrofit
    }
}
