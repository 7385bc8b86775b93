/*
 * Tests the app's authenticated HTTP client through VaultApi. An expired access token of the
 * active user is refreshed and the request repeated. A request sent with no signed-in user is
 * returned as a 401. A refresh the server refuses removes that account. vaultApi is built from the
 * same graph as repository, so the tests can check token changes in repository.authDiskSource.
 */
package app.auth

import app.account.AuthTestWiring
import app.account.appGraphOn
import app.account.sync.AuthRepositoryImpl
import app.auth.api.VaultApi
import app.di.Retrofits
import app.account.sync.LoginResult
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class BearerTokenAuthenticatorTest {
    private val server = LocalServer().start()
    private val graph = appGraphOn(server)
    private val repository = graph.authRepositoryProvider.get() as AuthRepositoryImpl

    /** The vault calls on the app's authenticated client. */
    private val vaultApi = VaultApi((graph.retrofitsProvider.get() as Retrofits).authenticatedApiRetrofit.create(VaultApi.Endpoints::class.java))

    @After
    fun tearDown() = server.stop()

    /**
     * Picks the single stored account with this e-mail, and throws if there is none or more than
     * one.
     */
    private fun accessTokenOf(email: String) =
        repository.authDiskSource.userState!!.accounts.values.single { it.profile.email == email }.tokens!!.accessToken

    /**
     * Takes the repository as a parameter so the same steps can sign Bob in on the second device.
     */
    private fun signIn(repository: AuthRepositoryImpl, email: String, password: String) = runBlocking {
        repository.register(email, password, null)
        assertEquals(LoginResult.Success, repository.login(email, password, null, null, null, false, false))
    }

    @Test
    fun anExpiredTokenOfTheActiveUserIsRefreshedAndTheRequestRepeated() {
        signIn(repository, "ann@example.com", "ann's password")
        signIn(repository, "bob@example.com", "bob's password")
        val annToken = accessTokenOf("ann@example.com")
        val bobToken = accessTokenOf("bob@example.com")
        // Both users' tokens expire, but Bob is the active account because he signed in last.
        server.expireAccessTokens()

        val saved = runBlocking { vaultApi.saveCipher(null, buildJsonObject { put("name", JsonPrimitive("Mail")) }) }

        assertEquals("Mail", saved.getOrThrow().let { it as kotlinx.serialization.json.JsonObject }["name"]!!.jsonPrimitive.content)
        // Exactly one 401 reached the server's count, from the first attempt; the repeated request
        // succeeded.
        assertEquals(1, server.unauthorizedCount)
        assertNotEquals(bobToken, accessTokenOf("bob@example.com"))
        // Only the active user's token is refreshed.
        assertEquals(annToken, accessTokenOf("ann@example.com"))
        // The cipher saved above is the one item listed.
        assertEquals(1, runBlocking { vaultApi.fetchItems(null, null) }.getOrThrow().size)
    }

    @Test
    fun aRefusedRequestWithoutATokenIsNotRetried() {
        // Nobody is signed in: the 401 comes back as it is.
        val result = runBlocking { vaultApi.fetchItems(null, null) }

        // The safe cast turns any other failure into null, which fails the assertion.
        assertEquals(401, (result.exceptionOrNull() as? HttpException)?.code())
    }

    @Test
    fun aRefusedRefreshSignsTheUserOutAndTheRequestFails() {
        signIn(repository, "ann@example.com", "ann's password")
        signIn(repository, "bob@example.com", "bob's password")
        // Bob deletes his account from another device.
        val otherDevice = AuthTestWiring(server, "other device")
        signIn(otherDevice.repository, "bob@example.com", "bob's password")
        runBlocking {
            otherDevice.repository.fetchOtp()
            // As in AuthViewModelTest, the code is the last six characters of the newest mail.
            otherDevice.repository.deleteAccount(server.outbox.last().body.takeLast(6))
        }
        // After expiry, this device must refresh Bob's token, and the server refuses because the
        // account is gone.
        server.expireAccessTokens()

        val result = runBlocking { vaultApi.fetchItems(null, null) }

        assertEquals(401, (result.exceptionOrNull() as HttpException).code())
        assertTrue(repository.authDiskSource.userState!!.accounts.values.none { it.profile.email == "bob@example.com" })
        assertEquals("ann@example.com", repository.authDiskSource.userState!!.activeAccount!!.profile.email)
    }
}
