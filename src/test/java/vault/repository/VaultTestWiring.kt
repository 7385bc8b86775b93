/*
 * Builds a test fixture from the running Robolectric application's dependency graph. It takes the
 * auth repository, auth disk source, vault lock manager and vault repository from the graph's
 * providers. On construction it points the stored environment's base URL at the local server.
 * signIn registers and logs in a user and returns the active user id, which unlock then needs.
 * Both calls block the calling thread.
 */
package vault.repository

import app.account.sync.AuthRepositoryImpl
import app.export.VaultRepositoryScope
import authdisk.AuthDiskSource
import com.mivera.core.InitUserCryptoMethod
import com.mivera.core.InitUserCryptoRequest
import com.mivera.crypto.Kdf
import com.x8bit.mivera.MiveraApplication
import java.util.Base64
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.robolectric.RuntimeEnvironment
import platformdisk.EnvironmentDiskSource

/** The running app's graph, its stored environment pointed at the local server. */
class VaultTestWiring(server: LocalServer) {
    val app = RuntimeEnvironment.getApplication() as MiveraApplication
    val graph = app.appComponent
    val auth = graph.authRepositoryProvider.get() as AuthRepositoryImpl
    val authDiskSource = graph.authDiskSourceProvider.get() as AuthDiskSource
    val lockManager = graph.vaultLockManagerProvider.get() as VaultRepositoryScope
    val repository = graph.vaultRepositoryProvider.get() as VaultRepositoryImpl

    init {
        (graph.environmentDiskSourceProvider.get() as EnvironmentDiskSource).baseUrl = server.baseUrl
    }

    /** Registers and signs in [email]; returns the user id. */
    fun signIn(email: String, password: String): String = runBlocking {
        // check throws IllegalStateException when registration fails. The third argument is the
        // email's part before '@', so "ann@host" gives "ann".
        check(auth.register(email, password, email.substringBefore('@')).isSuccess)
        // The login result is not checked. The user id is read from the stored user state instead.
        auth.login(email, password, null, null, null, false, false)
        // The !! throws if no user state was stored by the login.
        authDiskSource.userState!!.activeUserId
    }

    /** Unlocks the user's vault with a fixed user key. */
    fun unlock(userId: String, email: String) = runBlocking {
        // Byte i of the 64-byte key is i*3 truncated to a byte, so byte 100 is 300 - 256 = 44.
        val key = Base64.getEncoder().encodeToString(ByteArray(64) { (it * 3).toByte() })
        // getOrThrow rethrows any failure of the unlock.
        lockManager.unlockVault(userId, InitUserCryptoRequest(Kdf.Pbkdf2(5000u), email, "", InitUserCryptoMethod.DecryptedKey(key))).getOrThrow()
    }
}
