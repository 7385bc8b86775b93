/*
 * Builds the app's vault wiring around a LocalServer, takes VaultCipherSource from its graph, and
 * checks what it offers autofill as the vault goes from locked to unlocked and back. Items are
 * created through the repository after sign-in and unlock, so the source reads the same vault the
 * repository writes to. Logins match by host: a subdomain or a www prefix still matches, while the
 * same name under another top-level domain does not.
 */
package app.vault2

import com.mivera.vault.CardView
import com.mivera.vault.CipherRepromptType
import com.mivera.vault.CipherType
import com.mivera.vault.CipherView
import com.mivera.vault.LoginUriView
import com.mivera.vault.LoginView
import java.time.Instant
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vault.repository.VaultTestWiring

@RunWith(RobolectricTestRunner::class)
class VaultCipherSourceTest {
    /**
     * The server starts when the test instance is built and is stopped after each test by stop().
     */
    private val server = LocalServer().start()
    private val wiring = VaultTestWiring(server)
    private val vaultRepository = wiring.repository

    // DI binding 110.
    private val source = wiring.graph.autofillCipherProviderProvider.get() as VaultCipherSource

    @After
    fun stop() = server.stop()

    /**
     * A CipherView with every field except name, type, login and card left empty, false or fixed
     * at the epoch.
     */
    private fun item(name: String, type: CipherType, login: LoginView? = null, card: CardView? = null) = CipherView(
        null, null, null, emptyList(), null, name, null, type, login, null, card, null, null, false,
        CipherRepromptType.NONE, false, true, true, null, null, null, null, Instant.EPOCH, null, Instant.EPOCH,
    )

    private fun login(name: String, uri: String, username: String) =
        item(name, CipherType.LOGIN, login = LoginView(username, "pw-$name", null, listOf(LoginUriView(uri, null, null)), null, null, null))

    @Test
    fun offersMatchingLiveItemsOnlyWhileTheVaultIsUnlocked() = runBlocking {
        val userId = wiring.signIn("ann@example.com", "a password")

        // Locked: nothing is offered.
        assertTrue(source.isVaultLocked())
        // While locked the result is an empty list rather than null.
        assertEquals(emptyList<Any>(), source.loadLogins("https://github.com/login"))

        wiring.unlock(userId, "ann@example.com")
        vaultRepository.createCipher(login("GitHub", "https://github.com", "ann")).getOrThrow()
        vaultRepository.createCipher(login("Example", "example.com", "ann.e")).getOrThrow()
        // An item that asks for a password reprompt is not offered, even though its URI matches.
        vaultRepository.createCipher(login("Guarded", "https://github.com", "ann.g").copy(reprompt = CipherRepromptType.PASSWORD)).getOrThrow()
        // A deleted item is not offered either.
        vaultRepository.createCipher(login("Trashed", "https://github.com", "ann.t").copy(deletedDate = Instant.EPOCH)).getOrThrow()
        vaultRepository.createCipher(item("Visa", CipherType.CARD, card = CardView("Ann", "03", "2031", "123", "Visa", "4111111111111111"))).getOrThrow()

        assertFalse(source.isVaultLocked())
        // Of the three items on this host, only the one without reprompt and without a deletion
        // date survives.
        val github = source.loadLogins("https://gist.github.com/ann")!!.single()
        assertEquals(listOf("GitHub", "ann", "pw-GitHub"), listOf(github.title, github.username, github.password))
        // The stored URI has no scheme and no www, yet the www page still matches it.
        assertEquals("Example", source.loadLogins("https://www.example.com")!!.single().title)
        // Same name under another top-level domain: nothing is offered.
        assertEquals(emptyList<Any>(), source.loadLogins("https://example.org"))
        val card = source.loadCards()!!.single()
        // The notes pair the brand with the number's last four digits, 1111.
        assertEquals(listOf("Visa", "Visa, *1111", "4111111111111111"), listOf(card.title, card.notes, card.number))

        vaultRepository.lock(userId)
        // Locking again empties the card list.
        assertEquals(emptyList<Any>(), source.loadCards())
    }
}
