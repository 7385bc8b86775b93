/*
 * Takes the graph's vault lock manager as a VaultRepositoryScope and checks unlocking and timed
 * locking for two users. unlockVault hands an init request to the SDK and reports failure as a
 * Result. reschedule keeps a timer per id while time is left. A timer that is already due locks
 * its user's vault at once and clears that user's keys from the SDK.
 */
package app.export

import com.mivera.core.InitUserCryptoMethod
import com.mivera.core.InitUserCryptoRequest
import com.mivera.crypto.Kdf
import com.mivera.vault.PasswordHistoryView
import com.x8bit.mivera.MiveraApplication
import java.time.Instant
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vaultsdk.VaultSdkSource

@RunWith(RobolectricTestRunner::class)
class VaultRepositoryScopeTest {
    // The graph's vault lock manager (provider 55).
    private val graph = (RuntimeEnvironment.getApplication() as MiveraApplication).appComponent
    private val scope = graph.vaultLockManagerProvider.get() as VaultRepositoryScope

    /**
     * Builds a request with fixed KDF settings; only the unlock method varies between calls.
     */
    private fun request(method: InitUserCryptoMethod) = InitUserCryptoRequest(Kdf.Pbkdf2(5000u), "ann@example.com", "", method)

    @Test
    fun unlockFailureLeavesTheVaultLockedAndAnOverdueTimerLocksAtOnce() = runBlocking {
        // A key the SDK can't read: the vault stays locked.
        assertTrue(scope.unlockVault("u1", request(InitUserCryptoMethod.DecryptedKey("not a key"))).isFailure)
        assertFalse(scope.isVaultUnlocked("u1") || scope.isVaultUnlocking("u1"))

        // A 64-byte key, Base64-encoded, that the SDK accepts, so both users unlock.
        val key = Base64.getEncoder().encodeToString(ByteArray(64) { it.toByte() })
        scope.unlockVault("u1", request(InitUserCryptoMethod.DecryptedKey(key))).getOrThrow()
        scope.unlockVault("u2", request(InitUserCryptoMethod.DecryptedKey(key))).getOrThrow()

        // A timer with time left waits; one already due locks its user's vault at once.
        scope.reschedule(1, "u1", 60_000)
        // Only the timer with time left is kept in timers.
        assertEquals(setOf(1), scope.timers.keys)
        assertTrue(scope.isVaultUnlocked("u1"))
        scope.reschedule(2, "u2", 60_000)
        // Rescheduling the same id with a negative time replaces the pending timer and locks u2
        // now; id 2 is then absent from timers.
        scope.reschedule(2, "u2", -5_000)
        assertFalse(scope.isVaultUnlocked("u2"))
        // Locking also drops the user's keys from the SDK.
        val sdk = graph.vaultSdkSourceProvider.get() as VaultSdkSource
        assertTrue(sdk.encryptPasswordHistory("u2", PasswordHistoryView("pw", Instant.EPOCH)).isFailure)
        assertTrue(scope.isVaultUnlocked("u1"))
        // u1's timer and unlocked vault are untouched by u2's lock.
        assertEquals(setOf(1), scope.timers.keys)
    }
}
