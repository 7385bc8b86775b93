package vault.repository

import android.content.Context
import app.account.AuthTestWiring
import app.export.VaultRepositoryScope
import app.vault.continuation.CipherService
import app.vault.continuation.FolderService
import app.vault.continuation.SendService
import app.vault.continuation.VaultService
import app.vault.continuation.VaultSource
import auth.AccountState
import com.mivera.core.InitUserCryptoMethod
import com.mivera.core.InitUserCryptoRequest
import com.mivera.crypto.Kdf
import dispatch.DispatcherManager
import java.time.Clock
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import platformmanager.SdkClientManager
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import vaultsdk.VaultSdkSourceImpl

/**
 * The vault repository joined as the app joins it (ServiceModule.provideVaultSyncer and the
 * providers of its services), its server calls going to the local server with the signed-in
 * user's token.
 */
class VaultTestWiring(server: LocalServer) {
    val auth = AuthTestWiring(server)
    val context: Context = RuntimeEnvironment.getApplication()
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl)
        .client(
            OkHttpClient.Builder().addInterceptor { chain ->
                val state = auth.repository.authStateFlow.value
                val request = chain.request().newBuilder()
                if (state is AccountState.Authenticated) request.header("Authorization", "Bearer ${state.accessToken}")
                chain.proceed(request.build())
            }.build(),
        )
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
    val dispatcherManager = DispatcherManager()
    val vaultSdkSource = VaultSdkSourceImpl(SdkClientManager(), dispatcherManager)
    val lockManager = VaultRepositoryScope(Clock.systemUTC(), vaultSdkSource)
    val vaultSource = VaultSource(retrofit.create(VaultSource.Endpoints::class.java))
    val vaultService = VaultService(vaultSource, vaultSdkSource, lockManager)
    val repository = VaultRepositoryImpl(
        CipherService(retrofit.create(CipherService.Endpoints::class.java)),
        SendService(context, FolderService(retrofit.create(FolderService.Endpoints::class.java)), dispatcherManager),
        vaultSource,
        vaultSdkSource,
        auth.authDiskSource,
        lockManager,
        Clock.systemUTC(),
        dispatcherManager,
    )

    /** Registers and signs in [email]; returns the user id. */
    fun signIn(email: String, password: String): String = runBlocking {
        check(auth.repository.register(email, password, email.substringBefore('@')).isSuccess)
        auth.repository.login(email, password, null, null, null, false, false)
        auth.authDiskSource.userState!!.activeUserId
    }

    /** Unlocks the user's vault with a fixed user key. */
    fun unlock(userId: String, email: String) = runBlocking {
        val key = Base64.getEncoder().encodeToString(ByteArray(64) { (it * 3).toByte() })
        vaultService.unlockVault(
            VaultService.UnlockRequest(userId, InitUserCryptoRequest(Kdf.Pbkdf2(5000u), email, "", InitUserCryptoMethod.DecryptedKey(key))),
        ).getOrThrow()
    }
}
