/*
 * Builds a real VaultSdkSourceImpl, a FolderCache over a private SharedPreferences file, and an
 * AccountSource over both, then runs PinKeySuspend for a user. For an unlocked user it checks that
 * the protected PIN and the PIN-encrypted user key reach preferences, and that the stored key
 * unlocks the vault with the PIN. With the last flag true, the key is kept out of preferences. For
 * a user who was never unlocked, nothing is stored.
 */
package app.pin

import android.content.Context
import com.mivera.core.InitUserCryptoMethod
import com.mivera.core.InitUserCryptoRequest
import com.mivera.crypto.Kdf
import disk.FolderCache
import dispatch.DispatcherManager
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import platformmanager.SdkClientManager
import vaultsdk.VaultSdkSourceImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PinKeySuspendTest {
    /**
     * The same preferences object backs the cache and is read directly by the assertions, so both
     * see the same writes.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pin", Context.MODE_PRIVATE)
    private val sdk = VaultSdkSourceImpl(SdkClientManager(), DispatcherManager())
    private val cache = FolderCache(prefs)
    private val account = AccountSource(sdk, cache)

    /**
     * Initialises crypto with a decrypted user key so the SDK holds an unlocked key for that id;
     * PinKeySuspend must then run with the same id.
     */
    private fun unlock(userId: String) = runBlocking {
        val key = Base64.getEncoder().encodeToString(ByteArray(64) { it.toByte() })
        sdk.initializeCrypto(userId, InitUserCryptoRequest(Kdf.Pbkdf2(5000u), "ann@example.com", "", InitUserCryptoMethod.DecryptedKey(key))).getOrThrow()
    }

    @Test
    fun derivesAndStoresThePinKeyOfAnUnlockedUser() = runBlocking {
        unlock("u1")
        // Written to disk with the flag false, under protectedPin_ and pinKeyEncryptedUserKey_
        // followed by the user id.
        PinKeySuspend(account, "u1", "1234", false)()
        assertNotNull(prefs.getString("protectedPin_u1", null))
        // The cache's getter returns exactly what preferences hold under
        // pinKeyEncryptedUserKey_u1.
        assertEquals(cache.getPinProtectedUserKey("u1"), prefs.getString("pinKeyEncryptedUserKey_u1", null))
        // The stored key opens the vault with the PIN.
        sdk.initializeCrypto("u1", InitUserCryptoRequest(Kdf.Pbkdf2(5000u), "ann@example.com", "", InitUserCryptoMethod.Pin("1234", cache.getPinProtectedUserKey("u1")!!))).getOrThrow()

        // Kept in memory only: readable now, nothing on disk.
        unlock("u2")
        PinKeySuspend(account, "u2", "9876", true)()
        assertNotNull(cache.getPinProtectedUserKey("u2"))
        assertNull(prefs.getString("pinKeyEncryptedUserKey_u2", null))
    }

    @Test
    fun lockedUserStoresNothing() = runBlocking {
        // u3 is never unlocked by this test's SDK, so there is no user key to protect and neither
        // preferences nor the cache gain an entry.
        PinKeySuspend(account, "u3", "1234", false)()
        assertNull(prefs.getString("protectedPin_u3", null))
        assertNull(cache.getPinProtectedUserKey("u3"))
    }
}
