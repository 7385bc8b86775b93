/*
 * Tests AuthRepositoryImpl against a LocalServer, covering registration, device trust,
 * password-policy checks, logout and cleanup, token refresh, and environment selection. Most tests
 * register through the register helper, which blocks on the suspend call and leaves the new
 * account signed in and active. Tests read or overwrite authDiskSource.userState directly to set
 * up and inspect stored accounts. server.expireAccessTokens() forces the repository through its
 * refresh path before a server call.
 */
package app.account.sync

import app.account.appGraphOn
import app.auth.api.AccountsService
import app.pin.EnvironmentStore
import com.x8bit.mivera.data.auth.datasource.disk.model.AccountJson
import com.x8bit.mivera.data.auth.datasource.disk.model.EnvironmentUrlDataJson
import com.x8bit.mivera.data.auth.datasource.disk.model.ForcePasswordResetReason
import environment.PrimaryEnvironment
import environment.SecondaryEnvironment
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import platformdisk.EnvironmentDiskSource

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryImplTest {
    /**
     * A new server is started for each test instance, so no accounts carry over between tests.
     */
    private val server = LocalServer().start()
    private val repository = appGraphOn(server).authRepositoryProvider.get() as AuthRepositoryImpl

    @After
    fun tearDown() = server.stop()

    /**
     * Every account gets the hint "hint" and the name "Ann". The default password has 20
     * characters including digits, so it meets the 12-character, number-required policy used
     * below.
     */
    private fun register(email: String, password: String = "a long passphrase 42") = runBlocking {
        repository.register(email, password, "hint", "Ann", null, null, null, null)
    }

    @Test
    fun aTrustedDeviceIsRememberedAcrossRestartsAndSkipsTheNotice() {
        register("ann@example.com")
        val userId = repository.activeUserId()!!
        // A newly registered account starts out untrusted.
        assertFalse(repository.isDeviceTrusted(userId))
        assertTrue(runBlocking { repository.trustDevice(null, null) })
        // Once the device is trusted, showDeviceNotice returns false for this user.
        assertFalse(runBlocking { repository.showDeviceNotice(userId, "ann@example.com", null) })
        // A repository built afresh over the same disk source (as after a restart) still trusts it.
        val graph = appGraphOn(server)
        // Built with its own accounts service but the first repository's authDiskSource, so trust
        // can only come from what was stored, not from memory.
        val restarted = AuthRepositoryImpl(graph.accountsServiceProvider.get() as AccountsService, repository.authDiskSource)
        assertTrue(restarted.isDeviceTrusted(userId))
        // Trust is kept per user id, so an id that was never trusted reads false.
        assertFalse(restarted.isDeviceTrusted("someone-else"))
    }

    @Test
    fun registerSignsTheNewAccountIn() {
        assertEquals(LoginResult.Success, register("ann@example.com"))
        assertEquals(LoginResult.Success, register("bob@example.com"))
        // The second registration becomes active and keeps the first, giving two stored accounts.
        assertEquals("bob@example.com", repository.authDiskSource.userState!!.activeAccount!!.profile.email)
        assertEquals(2, repository.authDiskSource.userState!!.accounts.size)
        // A blank e-mail is refused with an error rather than registered.
        assertTrue(register(" ") is LoginResult.Error)
        // A taken e-mail and a wrong password fail with the server's own message.
        assertEquals(
            listOf(LoginResult.Error("Email is already taken."), LoginResult.Error("Username or password is incorrect.")),
            listOf(register("Ann@example.com"), runBlocking { repository.loginWithCredentials("bob@example.com", "not bob's", null) }),
        )
    }

    @Test
    fun anAccountWithoutANameIsStoredWithoutOne() {
        // The helper passes "Ann" as the fourth argument, and null is passed here, so the profile
        // is stored with a null name.
        assertEquals(LoginResult.Success, runBlocking { repository.register("cy@example.com", "a long passphrase 42", null, null, null, null, null, null) })
        assertNull(repository.authDiskSource.userState!!.activeAccount!!.profile.name)
    }

    @Test
    fun aPasswordBelowTheServersLoginPolicyAsksForAReset() {
        // The enforced policy requires at least 12 characters including a number, and it applies
        // on login.
        server.policies += Json.parseToJsonElement(
            """{"type":"MasterPassword","organizationId":"org","data":{"minLength":12,"requireNumbers":true,"enforceOnLogin":true}}""",
        ).jsonObject
        // A disabled policy of another organization adds nothing.
        server.policies += Json.parseToJsonElement(
            """{"type":"MasterPassword","organizationId":"other","enabled":false,"data":{"minLength":40}}""",
        ).jsonObject
        register("ann@example.com")
        val userId = repository.activeUserId()!!
        // An expired access token is refreshed for the policy check.
        server.expireAccessTokens()
        // The result is 12, the enabled policy's minimum, and not the disabled policy's 40.
        assertEquals(12, runBlocking { repository.getMasterPasswordPolicy(null, null) }!!.minLength)
        // The registered password meets the policy, so this returns false and no reason is
        // recorded.
        assertFalse(runBlocking { repository.checkPasswordReset(userId, "a long passphrase 42", false) })
        assertNull(repository.authDiskSource.userState!!.activeAccount!!.profile.forcePasswordResetReason)
        // Expiring the tokens again makes the second check go through a refresh as well.
        server.expireAccessTokens()
        // "short1" has 6 characters, fewer than 12, so a reset is asked for and the reason is
        // written to the active profile.
        assertTrue(runBlocking { repository.checkPasswordReset(userId, "short1", false) })
        assertEquals(
            ForcePasswordResetReason.WEAK_MASTER_PASSWORD_ON_LOGIN,
            repository.authDiskSource.userState!!.activeAccount!!.profile.forcePasswordResetReason,
        )
    }

    @Test
    fun logoutCleanupLeavesTheOtherAccountActive() {
        register("ann@example.com")
        val ann = repository.activeUserId()!!
        register("bob@example.com")
        val bob = repository.activeUserId()!!
        runBlocking {
            // Both vaults are unlocked and Bob is given a pending request before the logout.
            repository.unlockVault(ann)
            repository.unlockVault(bob)
            repository.handlePendingRequest(bob, "request", "fingerprint")
            // logout acts on the active account, which is Bob because he registered last.
            repository.logout()
        }
        // Bob's unlock and pending request go with him; Ann's vault stays unlocked.
        assertEquals(listOf(true, false, 0), listOf(repository.isUnlocked(ann), repository.isUnlocked(bob), repository.pendingAuthRequests.size))
        assertEquals(ann, repository.activeUserId())
        assertTrue(repository.pendingRemovals.isEmpty())
        // The cleanup removes Ann, the remaining account, clearing both the stored state and the
        // active-user flow.
        runBlocking { repository.cleanupSession() }
        assertNull(repository.authDiskSource.userState)
        assertNull(repository.activeUserState.value)
        // With nobody signed in the cleanup does nothing.
        runBlocking { repository.cleanupSession() }
        assertNull(repository.activeUserId())
    }

    @Test
    fun anotherAccountsProfileIsFetchedWithItsOwnToken() {
        register("ann@example.com")
        val ann = repository.activeUserId()!!
        register("bob@example.com")
        // Bob is active when Ann's profile is requested, and getting Ann's e-mail back shows that
        // the lookup follows the user id passed in.
        val profile = runBlocking { repository.updateProfile(ann, null, null, null) }
        assertEquals("ann@example.com", profile!!.email)
    }

    @Test
    fun unlockRefreshesAnExpiredSession() {
        register("ann@example.com")
        val userId = repository.activeUserId()!!
        server.expireAccessTokens()
        // The unlock succeeds even though the access token expired just before.
        assertTrue(runBlocking { repository.unlockVault(userId) })
        assertTrue(repository.isUnlocked(userId))
        // An unknown user id makes unlockVault return false.
        assertFalse(runBlocking { repository.unlockVault("nobody") })
    }

    @Test
    fun onlyARefreshTheServerRefusesSignsOut() {
        register("ann@example.com")
        val ann = repository.activeUserId()!!
        val state = repository.authDiskSource.userState!!
        val tokens = state.accounts.getValue(ann).tokens!!
        // Ann's refresh token is replaced with "unknown", a token the server never issued, so the
        // refresh after expiry is refused.
        repository.authDiskSource.userState = state.copy(accounts = mapOf(ann to state.accounts.getValue(ann).copy(tokens = AccountJson.Tokens(tokens.accessToken, "unknown"))))
        server.expireAccessTokens()
        assertFalse(runBlocking { repository.checkSyncState(ann) })
        // The refused refresh removes Ann's account from disk.
        assertNull(repository.authDiskSource.userState?.accounts?.get(ann))

        register("bob@example.com")
        val bob = repository.activeUserId()!!
        server.expireAccessTokens()
        // With the server stopped, the refresh fails for lack of a connection rather than being
        // refused.
        server.stop()
        // The server can't be reached: the session isn't confirmed, but the account stays.
        assertFalse(runBlocking { repository.checkSyncState(bob) })
        assertEquals(bob, repository.activeUserId())
    }

    @Test
    fun theActiveAccountsEnvironmentIsSelected() {
        // The store keeps its data in its own preferences file, separate from the repository's
        // graph.
        val store = EnvironmentStore(EnvironmentDiskSource(RuntimeEnvironment.getApplication().getSharedPreferences("environment-test", 0), Json))
        register("ann@example.com")
        val state = repository.authDiskSource.userState!!
        val account = state.activeAccount!!
        // This copy of the state points the active account at the secondary environment's base
        // URL, with a trailing slash.
        val eu = state.copy(
            accounts = mapOf(
                state.activeUserId to account.copy(
                    settings = AccountJson.Settings(EnvironmentUrlDataJson(SecondaryEnvironment.urls().base + "/")),
                ),
            ),
        )
        // With true, the environment stored for the active account is selected.
        runBlocking { UserEnvironmentLambda(store).invoke(true, eu, PrimaryEnvironment) }
        assertEquals(SecondaryEnvironment, store.current())
        // With false, the third argument is selected even though the state names the secondary
        // environment.
        runBlocking { UserEnvironmentLambda(store).invoke(false, eu, PrimaryEnvironment) }
        assertEquals(PrimaryEnvironment, store.current())
        // With no state, the given environment is selected.
        runBlocking { UserEnvironmentLambda(store).invoke(false, null, SecondaryEnvironment) }
        assertEquals(SecondaryEnvironment, store.current())
    }
}
