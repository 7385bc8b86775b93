package vault.repository

import android.net.Uri
import app.account.sync.LoginResult
import app.export.writeText
import app.state.DataState
import app.vault.continuation.VaultSource
import com.mivera.fido.CheckUserOptions
import com.mivera.fido.ClientData
import com.mivera.fido.Origin
import com.mivera.sdk.CheckUserAndPickCredentialForCreationResult
import com.mivera.sdk.CheckUserResult
import com.mivera.sdk.CipherViewWrapper
import com.mivera.sdk.Fido2CredentialStore
import com.mivera.sdk.Fido2UserInterface
import com.mivera.sdk.UiHint
import com.mivera.vault.CardView
import com.mivera.vault.CipherRepromptType
import com.mivera.vault.CipherType
import com.mivera.vault.CipherView
import com.mivera.vault.Fido2CredentialNewView
import com.mivera.vault.FieldType
import com.mivera.vault.FieldView
import com.mivera.vault.IdentityView
import com.mivera.vault.LoginUriView
import com.mivera.vault.LoginView
import com.mivera.vault.SecureNoteType
import com.mivera.vault.SecureNoteView
import com.mivera.vault.SshKeyView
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
import platformmanager.SdkClientManager

@RunWith(RobolectricTestRunner::class)
class VaultRepositoryTest {
    private val server = LocalServer().start()
    private val wiring = VaultTestWiring(server)
    private val repository = wiring.repository
    private val context = wiring.app

    @After
    fun stop() = server.stop()

    private fun item(
        name: String, type: CipherType, login: LoginView? = null, card: CardView? = null, identity: IdentityView? = null,
        secureNote: SecureNoteView? = null, sshKey: SshKeyView? = null, fields: List<FieldView>? = null,
    ) = CipherView(
        null, null, null, emptyList(), null, name, null, type, login, identity, card, secureNote, sshKey, false,
        CipherRepromptType.NONE, false, true, true, null, null, fields, null, Instant.EPOCH, null, Instant.EPOCH,
    )

    /** The user's side of a passkey: present and verified, the new passkey going to [target]. */
    private class PasskeyUser(private val target: CipherView) : Fido2UserInterface {
        override suspend fun checkUser(options: CheckUserOptions, hint: UiHint) = CheckUserResult(true, true)

        override suspend fun pickCredentialForAuthentication(availableCredentials: List<CipherView>) = CipherViewWrapper(availableCredentials.first())

        override suspend fun checkUserAndPickCredentialForCreation(options: CheckUserOptions, newCredential: Fido2CredentialNewView) =
            CheckUserAndPickCredentialForCreationResult(CipherViewWrapper(target), CheckUserResult(true, true))

        override suspend fun isVerificationEnabled() = true
    }

    /** The SDK's passkey client of [userId], saving into and reading from the app's credential store. */
    private fun passkeys(userId: String, target: CipherView) =
        (wiring.graph.sdkClientManagerProvider.get() as SdkClientManager).getOrCreateClient(userId).platform().fido2()
            .client(PasskeyUser(target), wiring.graph.fido2CredentialStoreProvider.get() as Fido2CredentialStore)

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
        assertTrue(repository.isVaultUnlocked(userId))
        assertEquals(setOf(userId), repository.mutableVaultStateFlow.value.unlockedVaultUserIds)

        val login = LoginView("ann", "s3cret", null, listOf(LoginUriView("https://github.com", null, null)), null, null, null)
        val pin = listOf(FieldView("PIN", "4711", FieldType.HIDDEN, null))
        val github = repository.createCipher(item("GitHub", CipherType.LOGIN, login = login, fields = pin)).getOrThrow()
        repository.createCipher(item("Visa", CipherType.CARD, card = CardView("Ann", "03", "2031", "123", "Visa", "4111111111111111"))).getOrThrow()
        val identity = IdentityView(null, "Ann", null, "Lee", null, null, null, "Oslo", null, null, null, null, null, null, null, null, "X1234567", null)
        repository.createCipher(item("Passport", CipherType.IDENTITY, identity = identity)).getOrThrow()
        val sshKey = SshKeyView("-----BEGIN OPENSSH PRIVATE KEY-----", "ssh-ed25519 AAAAC3Nz", "SHA256:x2Vv")
        repository.createCipher(item("Laptop", CipherType.SSH_KEY, sshKey = sshKey)).getOrThrow()
        val note = SecureNoteView(SecureNoteType.GENERIC)
        repository.createCipher(item("Memo", CipherType.SECURE_NOTE, secureNote = note)).getOrThrow()
        // A passkey registered through the app's credential store goes to the GitHub item.
        val shop = Origin.Web("https://shop.example")
        val created = passkeys(userId, github).register(
            shop,
            """{"challenge":"AAEC","rp":{"id":"shop.example","name":"Shop"},"user":{"id":"dXNlcg","name":"ann"},"pubKeyCredParams":[{"type":"public-key","alg":-7}]}""",
            ClientData.DefaultWithExtraData("com.x8bit.mivera"),
        )
        // A nameless item is refused before it reaches the server.
        assertTrue(repository.createCipher(item(" ", CipherType.LOGIN)).isFailure)
        assertEquals(setOf("GitHub", "Visa", "Passport", "Laptop", "Memo"), repository.cipherSharedFlow.value.data()!!.map { it.name }.toSet())

        // The server holds only ciphertext.
        val stored = (wiring.graph.vaultSourceProvider.get() as VaultSource).load().getOrThrow()
        assertFalse(stored.ciphers.any { it.name == "GitHub" || it.login?.password == "s3cret" })

        // The new master password must differ from the current one.
        assertTrue(repository.changePassword(VaultRepository.PasswordChangeRequest("a password", "a password", null)).isFailure)
        repository.changePassword(VaultRepository.PasswordChangeRequest("a password", "a new password", null)).getOrThrow()
        // The change took effect on the server: the old password is refused, the new one signs in.
        assertEquals(
            listOf(false, true),
            listOf("a password", "a new password").map { wiring.auth.login("ann@example.com", it, null, null, null, false, false) is LoginResult.Success },
        )

        repository.lock(userId)
        assertFalse(repository.isVaultUnlocked(userId))
        assertEquals(DataState.Loading, repository.cipherSharedFlow.value)

        wiring.unlock(userId, "ann@example.com")
        repository.sync(userId, forced = true).getOrThrow()
        val names = repository.cipherSharedFlow.value.data()!!.associateBy { it.name }
        assertEquals("s3cret", names.getValue("GitHub").login?.password)
        assertEquals(github.id, names.getValue("GitHub").id)
        // Identity, SSH key, secure note and custom fields come back from the server as they were saved; so does the passkey, which signs in.
        assertEquals(
            listOf(identity, sshKey, note, pin),
            listOf(names.getValue("Passport").identity, names.getValue("Laptop").sshKey, names.getValue("Memo").secureNote, names.getValue("GitHub").fields),
        )
        // It signs in whether the request names no passkey or names this one.
        for (allowed in listOf("", ""","allowCredentials":[{"type":"public-key","id":"${created.id}"}]""")) {
            val assertion = passkeys(userId, github).authenticate(shop, """{"challenge":"BBCC","rpId":"shop.example"$allowed}""", ClientData.DefaultWithExtraData("com.x8bit.mivera"))
            assertTrue(assertion.rawId.contentEquals(created.rawId))
        }

        val work = repository.createFolder("Work").getOrThrow()
        repository.updateCipher(github.id!!, github.copy(name = "GitHub (work)", folderId = work.id)).getOrThrow()
        repository.deleteItem(userId, names.getValue("Visa").id!!).getOrThrow()
        assertEquals(setOf("GitHub (work)", "Passport", "Laptop", "Memo"), repository.cipherSharedFlow.value.data()!!.map { it.name }.toSet())
        // Reloaded from the stored vault (as after a lock), the deleted item stays gone.
        repository.clearCache()
        repository.resume().getOrThrow()
        assertEquals(setOf("GitHub (work)", "Passport", "Laptop", "Memo"), repository.cipherSharedFlow.value.data()!!.map { it.name }.toSet())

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
        // Bob's vault is locked: nothing of Ann's shows, also after a sync.
        val beforeSync = repository.cipherSharedFlow.value
        repository.sync(bob, forced = true).getOrThrow()
        assertEquals(listOf(DataState.Loading, DataState.Loading), listOf(beforeSync, repository.cipherSharedFlow.value))
        wiring.unlock(bob, "bob@example.com")
        repository.sync(bob, forced = true).getOrThrow()
        assertEquals(emptyList<CipherView>(), repository.cipherSharedFlow.value.data())
        assertTrue(repository.importVault(encrypted).isFailure)
        repository.importVault(exportJson).getOrThrow()
        val imported = repository.cipherSharedFlow.value.data()!!.associateBy { it.name }
        assertEquals("s3cret", imported.getValue("GitHub (work)").login?.password)
        assertEquals("Work", repository.lookupFolder(imported.getValue("GitHub (work)").folderId!!)?.name)
        assertEquals(identity, imported.getValue("Passport").identity)
    }
}
