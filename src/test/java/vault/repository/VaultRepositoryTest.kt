package vault.repository

import android.net.Uri
import app.export.writeText
import app.state.DataState
import app.vault.continuation.VaultSource
import com.mivera.vault.CardView
import com.mivera.vault.CipherRepromptType
import com.mivera.vault.CipherType
import com.mivera.vault.CipherView
import com.mivera.vault.LoginUriView
import com.mivera.vault.LoginView
import java.io.ByteArrayOutputStream
import java.time.Instant
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VaultRepositoryTest {
    private val server = LocalServer().start()
    private val wiring = VaultTestWiring(server)
    private val repository = wiring.repository
    private val context = wiring.app

    @After
    fun stop() = server.stop()

    private fun item(name: String, type: CipherType, login: LoginView? = null, card: CardView? = null) = CipherView(
        null, null, null, emptyList(), null, name, null, type, login, null, card, null, null, false,
        CipherRepromptType.NONE, false, true, true, null, null, null, null, Instant.EPOCH, null, Instant.EPOCH,
    )

    @Test
    fun aVaultLockedByItsTimeoutForgetsItsDecryptedItems() = runBlocking {
        val userId = wiring.signIn("ann@example.com", "a password")
        wiring.unlock(userId, "ann@example.com")
        repository.createCipher(item("GitHub", CipherType.LOGIN)).getOrThrow()

        wiring.lockManager.reschedule(1, userId, 0)

        assertEquals(DataState.Loading, repository.cipherSharedFlow.value)
    }

    @Test
    fun itemsAreStoredEncryptedSurviveLockAndSyncAndExport() = runBlocking {
        val userId = wiring.signIn("ann@example.com", "a password")

        // Locked: nothing can be stored.
        assertTrue(repository.createCipher(item("GitHub", CipherType.LOGIN)).isFailure)
        wiring.unlock(userId, "ann@example.com")
        assertTrue(repository.isSessionExpired(userId))
        assertEquals(setOf(userId), repository.mutableVaultStateFlow.value.unlockedVaultUserIds)

        val login = LoginView("ann", "s3cret", null, listOf(LoginUriView("https://github.com", null, null)), null, null, null)
        val github = repository.createCipher(item("GitHub", CipherType.LOGIN, login = login)).getOrThrow()
        repository.createCipher(item("Visa", CipherType.CARD, card = CardView("Ann", "03", "2031", "123", "Visa", "4111111111111111"))).getOrThrow()
        // A nameless item is refused before it reaches the server.
        assertTrue(repository.createCipher(item(" ", CipherType.LOGIN)).isFailure)
        assertEquals(setOf("GitHub", "Visa"), repository.cipherSharedFlow.value.data()!!.map { it.name }.toSet())

        // The server holds only ciphertext.
        val stored = (wiring.graph.vaultSourceProvider.get() as VaultSource).load().getOrThrow()
        assertFalse(stored.ciphers.any { it.name == "GitHub" || it.login?.password == "s3cret" })

        // The new master password must differ from the current one.
        assertTrue(repository.changePassword(VaultRepository.PasswordChangeRequest("a password", "a password", null)).isFailure)
        repository.changePassword(VaultRepository.PasswordChangeRequest("a password", "a new password", null)).getOrThrow()

        repository.lock(userId)
        assertFalse(repository.isSessionExpired(userId))
        assertEquals(DataState.Loading, repository.cipherSharedFlow.value)

        wiring.unlock(userId, "ann@example.com")
        repository.sync(userId, forced = true).getOrThrow()
        val names = repository.cipherSharedFlow.value.data()!!.associateBy { it.name }
        assertEquals("s3cret", names.getValue("GitHub").login?.password)
        assertEquals(github.id, names.getValue("GitHub").id)

        val work = repository.createFolder("Work").getOrThrow()
        repository.updateCipher(github.id!!, github.copy(name = "GitHub (work)", folderId = work.id)).getOrThrow()
        repository.deleteItem(userId, names.getValue("Visa").id!!).getOrThrow()
        assertEquals(listOf("GitHub (work)"), repository.cipherSharedFlow.value.data()!!.map { it.name })
        // Reloaded from the stored vault (as after a lock), the deleted item stays gone.
        repository.clearCache()
        repository.resume().getOrThrow()
        assertEquals(listOf("GitHub (work)"), repository.cipherSharedFlow.value.data()!!.map { it.name })

        val csv = repository.export(VaultRepository.ExportRequest("csv", null)).getOrThrow()
        assertTrue(csv.contains("GitHub (work)") && csv.contains("s3cret"))
        val exportJson = repository.export(VaultRepository.ExportRequest("json", null)).getOrThrow()
        assertTrue(Json.parseToJsonElement(exportJson).toString().contains("GitHub (work)"))
        // An encrypted export without a password is refused.
        assertTrue(repository.export(VaultRepository.ExportRequest("encrypted_json", "")).isFailure)
        val encrypted = repository.export(VaultRepository.ExportRequest("encrypted_json", "export pw")).getOrThrow()
        assertFalse(encrypted.contains("s3cret"))

        // The document the user chose receives the export.
        val document = Uri.parse("content://com.android.externalstorage.documents/document/export.csv")
        val written = ByteArrayOutputStream()
        shadowOf(context.contentResolver).registerOutputStream(document, written)
        writeText(context, document, csv)
        assertEquals(csv, written.toString(Charsets.UTF_8.name()))

        // Another account imports the plain JSON export; an encrypted one is refused.
        val bob = wiring.signIn("bob@example.com", "b password")
        wiring.unlock(bob, "bob@example.com")
        repository.sync(bob, forced = true).getOrThrow()
        assertEquals(emptyList<CipherView>(), repository.cipherSharedFlow.value.data())
        assertTrue(repository.importVault(encrypted).isFailure)
        repository.importVault(exportJson).getOrThrow()
        val imported = repository.cipherSharedFlow.value.data()!!.single()
        assertEquals("s3cret", imported.login?.password)
        assertEquals("Work", repository.lookupFolder(imported.folderId!!)?.name)
    }
}
