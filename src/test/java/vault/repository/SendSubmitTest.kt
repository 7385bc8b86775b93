/*
 * Signs in to a local server through VaultTestWiring and checks the repository's submitSend end to
 * end. It covers failure while locked, storing text and file sends, editing one, and reading them
 * all back after the cache is cleared. text builds a text send lasting seven days from now, with
 * an optional new password. file reuses text, switching the type, dropping the text and adding a
 * file view. The last step opens sends by access id through the send service and records either
 * the returned id or the HTTP status.
 */
package vault.repository

import app.vault.continuation.SendService
import com.mivera.send.SendFileView
import com.mivera.send.SendTextView
import com.mivera.send.SendType
import com.mivera.send.SendView
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class SendSubmitTest {
    private val server = LocalServer().start()
    private val wiring = VaultTestWiring(server)
    private val repository = wiring.repository

    @After
    fun stop() = server.stop()

    private fun text(name: String, text: String, newPassword: String?) = Instant.now().let { now ->
        SendView(
            null, null, name, null, null, newPassword, false, SendType.TEXT, null, SendTextView(text, false),
            5u, 0u, false, false, now, now.plus(Duration.ofDays(7)), null,
        )
    }

    private fun file(name: String, fileName: String) =
        text(name, "", newPassword = null).copy(type = SendType.FILE, file = SendFileView(null, fileName, null, null), text = null)

    @Test
    fun submittedSendsAreStoredEncryptedAndListedBack() = runBlocking {
        val userId = wiring.signIn("ann@example.com", "a password")
        val wifi = text("Wi-Fi", "network home, key 1234", newPassword = "hunter2")
        // Locked: a send can't be encrypted.
        assertTrue(repository.submitSend(null, wifi, null).isFailure)

        wiring.unlock(userId, "ann@example.com")
        val stored = repository.submitSend(null, wifi, null).getOrThrow()
        // The stored send has an id and a key, and hasPassword is set because newPassword was
        // given.
        assertTrue(stored.id != null && stored.hasPassword && stored.key != null)
        assertEquals("network home, key 1234", stored.text?.text)
        repository.submitSend(userId, text("Door", "4711", newPassword = null), null).getOrThrow()
        // File sends pass their content bytes; the sizes read back later are those byte counts, 11
        // and 300.
        repository.submitSend(userId, file("List", "list.txt"), "milk, eggs\n".toByteArray()).getOrThrow()
        repository.submitSend(userId, file("Logo", "logo.png"), ByteArray(300) { it.toByte() }).getOrThrow()
        // Editing keeps the send's id and key.
        val renamed = repository.submitSend(userId, stored.copy(name = "Home Wi-Fi", newPassword = null), null).getOrThrow()
        assertEquals(listOf(stored.id, stored.key), listOf(renamed.id, renamed.key))

        // Read back from the server, which holds them encrypted.
        repository.clearCache()
        repository.loadSecondary().getOrThrow()
        // Sends are keyed by name, so each name above must be unique.
        val sends = repository.sendsStateFlow.value.data()!!.associateBy { it.name }
        assertEquals(setOf("Home Wi-Fi", "Door", "List", "Logo"), sends.keys)
        assertEquals("4711", sends.getValue("Door").text?.text)
        // File sends keep their type, file name and the size of their bytes.
        assertEquals(
            listOf(SendType.FILE to SendFileView(null, "list.txt", "11", null), SendType.FILE to SendFileView(null, "logo.png", "300", null)),
            listOf("List", "Logo").map { sends.getValue(it).let { send -> send.type to send.file } },
        )
        // Only the send made with a newPassword reports a password.
        assertEquals(listOf(true, false), listOf(sends.getValue("Home Wi-Fi").hasPassword, sends.getValue("Door").hasPassword))

        // Opened through its access id: the open send comes back, the protected one and an unknown id are refused once.
        val sendService = wiring.graph.sendRepositoryProvider.get() as SendService
        val opened = listOf("Door", "Home Wi-Fi").map { sends.getValue(it).accessId!! }.plus("no-such-send")
            .map { sendService.accessSend(null, it).let { result -> result.getOrNull()?.id ?: (result.exceptionOrNull() as? HttpException)?.code() } }
        assertEquals(listOf(sends.getValue("Door").id, 401, 404), opened)
    }
}
