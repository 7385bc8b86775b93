package app.account

import android.content.Context
import android.os.Looper
import app.di.AppComponent
import com.x8bit.mivera.MiveraApplication
import platformdisk.EnvironmentDiskSource
import app.account.sync.AuthRepositoryImpl
import auth.AccountState
import app.auth.BearerTokenAuthenticator
import app.auth.api.AccountsService
import app.auth.api.AuthApi
import app.auth.api.VaultApi
import authdisk.AuthDiskSourceImpl
import kotlinx.serialization.json.Json
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The auth repository joined as the app joins it, its base URL set to the local server: the
 * identity calls on a client of their own, the account and vault calls on a client that sends the
 * active user's token and refreshes it through [BearerTokenAuthenticator] on a 401.
 */
class AuthTestWiring(val server: LocalServer, device: String = "auth") {
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    private val context: Context = RuntimeEnvironment.getApplication()
    val authenticator = BearerTokenAuthenticator()
    val authDiskSource = AuthDiskSourceImpl(context.getSharedPreferences(device, Context.MODE_PRIVATE), json)

    private fun retrofit(client: OkHttpClient) = Retrofit.Builder()
        .baseUrl(server.baseUrl)
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    private val unauthenticated = retrofit(OkHttpClient())
    lateinit var repository: AuthRepositoryImpl
    private val authenticated = retrofit(
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val state = repository.authStateFlow.value
                val request = chain.request().newBuilder()
                if (state is AccountState.Authenticated) request.header("Authorization", "Bearer ${state.accessToken}")
                chain.proceed(request.build())
            }
            .authenticator(authenticator)
            .build(),
    )
    val vaultApi = VaultApi(authenticated.create(VaultApi.Endpoints::class.java))

    init {
        val authApi = AuthApi(unauthenticated.create(AuthApi.Endpoints::class.java))
        repository = AuthRepositoryImpl(
            AccountsService(authApi, authenticated.create(AccountsService.Endpoints::class.java)),
            authDiskSource,
        )
        authenticator.tokenStore = repository
    }
}

/** Runs the main looper until [condition] holds; the network answers arrive on other threads. */
fun awaitMain(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15_000
    while (!condition()) {
        shadowOf(Looper.getMainLooper()).idle()
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(5)
    }
}

/** The running app's graph, its stored environment (the user's server setting) pointed at [server]. */
fun appGraphOn(server: LocalServer): AppComponent {
    val component = (RuntimeEnvironment.getApplication() as MiveraApplication).appComponent
    (component.environmentDiskSourceProvider.get() as EnvironmentDiskSource).baseUrl = server.baseUrl
    return component
}
