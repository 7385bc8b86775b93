package vault.repository

import android.content.Context
import android.net.Uri
import app.account.AuthTestWiring
import auth.AccountState
import app.export.VaultRepositoryScope
import app.export.writeText
import app.state.DataState
import app.vault.continuation.CipherService
import app.vault.continuation.FolderService
import app.vault.continuation.SendService
import app.vault.continuation.VaultService
import app.vault.continuation.VaultSource
import com.mivera.core.InitUserCryptoMethod
import com.mivera.core.InitUserCryptoRequest
import com.mivera.crypto.Kdf
import com.mivera.vault.CardView
import com.mivera.vault.CipherRepromptType
import com.mivera.vault.CipherType
import com.mivera.vault.CipherView
import com.mivera.vault.LoginUriView
import com.mivera.vault.LoginView
import dispatch.DispatcherManager
import java.io.ByteArrayOutputStream
import java.time.Clock
import java.time.Instant
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import platformmanager.SdkClientManager
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import vaultsdk.VaultSdkSourceImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VaultRepositoryTest {
    private val server = LocalServer().start()
    private val wiring = AuthTestWiring(server)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl)
        .client(
            OkHttpClient.Builder().addInterceptor { chain ->
                val state = wiring.repository.authStateFlow.value
                val request = chain.request().newBuilder()
                if (state is AccountState.Authenticated) request.header("Authorization", "Bearer ${state.accessToken}")
                chain.proceed(request.build())
            }.build(),
        )
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
    private val dispatcherManager = DispatcherManager()
    private val vaultSdkSource = VaultSdkSourceImpl(SdkClientManager(), dispatcherManager)
    private val lockManager = VaultRepositoryScope(Clock.systemUTC(), vaultSdkSource)
    private val vaultSource = VaultSource(retrofit.create(VaultSource.Endpoints::class.java))
    private val vaultService = VaultService(vaultSource, vaultSdkSource, lockManager)
    private val repository = VaultRepositoryImpl(
        CipherService(retrofit.create(CipherService.Endpoints::class.java)),
        SendService(context, FolderService(retrofit.create(FolderService.Endpoints::class.java)), dispatcherManager),
        vaultSource,
        vaultSdkSource,
        wiring.authDiskSource,
        lockManager,
        Clock.systemUTC(),
        dispatcherManager,
    )

    @After
    fun stop() = server.stop()

    private fun item(name: String, type: CipherType, login: LoginView? = null, card: CardView? = null) = CipherView(
        null, null, null, emptyList(), null, name, null, type, login, null, card, null, null, false,
        CipherRepromptType.NONE, false, true, true, null, null, null, null, Instant.EPOCH, null, Instant.EPOCH,
    )

    private fun unlock(userId: String) = runBlocking {
        val key = Base64.getEncoder().encodeToString(ByteArray(64) { (it * 3).toByte() })
        vaultService.unlockVault(
            VaultService.UnlockRequest(userId, InitUserCryptoRequest(Kdf.Pbkdf2(5000u), "ann@example.com", "", InitUserCryptoMethod.DecryptedKey(key))),
        ).getOrThrow()
    }

    @Test
    fun itemsAreStoredEncryptedSurviveLockAndSyncAndExport() = runBlocking {
        assertTrue(wiring.repository.register("ann@example.com", "a password", "Ann").isSuccess)
        wiring.repository.login("ann@example.com", "a password", null, null, null, false, false)
        val userId = wiring.authDiskSource.userState!!.activeUserId

        // Locked: nothing can be stored.
        assertTrue(repository.createCipher(item("GitHub", CipherType.LOGIN)).isFailure)
        unlock(userId)
        assertTrue(repository.isSessionExpired(userId))
        assertEquals(setOf(userId), repository.mutableVaultStateFlow.value.unlockedVaultUserIds)

        val login = LoginView("ann", "s3cret", null, listOf(LoginUriView("https://github.com", null, null)), null, null, null)
        val github = repository.createCipher(item("GitHub", CipherType.LOGIN, login = login)).getOrThrow()
        repository.createCipher(item("Visa", CipherType.CARD, card = CardView("Ann", "03", "2031", "123", "Visa", "4111111111111111"))).getOrThrow()
        // A nameless item is refused before it reaches the server.
        assertTrue(repository.createCipher(item(" ", CipherType.LOGIN)).isFailure)
        assertEquals(setOf("GitHub", "Visa"), repository.cipherSharedFlow.value.data()!!.map { it.name }.toSet())

        // The server holds only ciphertext.
        val stored = vaultService.syncVault(userId).getOrThrow()
        assertFalse(stored.ciphers.any { it.name == "GitHub" || it.login?.password == "s3cret" })

        // The new master password must differ from the current one.
        assertTrue(repository.changePassword(VaultRepository.PasswordChangeRequest("a password", "a password", null)).isFailure)
        repository.changePassword(VaultRepository.PasswordChangeRequest("a password", "a new password", null)).getOrThrow()

        repository.lock(userId)
        assertFalse(repository.isSessionExpired(userId))
        assertEquals(DataState.Loading, repository.cipherSharedFlow.value)

        unlock(userId)
        repository.sync(userId, forced = true).getOrThrow()
        val names = repository.cipherSharedFlow.value.data()!!.associateBy { it.name }
        assertEquals("s3cret", names.getValue("GitHub").login?.password)
        assertEquals(github.id, names.getValue("GitHub").id)

        val work = repository.createFolder("Work").getOrThrow()
        repository.updateCipher(github.id!!, github.copy(name = "GitHub (work)", folderId = work.id)).getOrThrow()
        repository.deleteItem(userId, names.getValue("Visa").id!!).getOrThrow()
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
        assertTrue(wiring.repository.register("bob@example.com", "b password", "Bob").isSuccess)
        wiring.repository.login("bob@example.com", "b password", null, null, null, false, false)
        val bob = wiring.authDiskSource.userState!!.activeUserId
        unlock(bob)
        repository.sync(bob, forced = true).getOrThrow()
        assertEquals(emptyList<CipherView>(), repository.cipherSharedFlow.value.data())
        assertTrue(repository.importVault(encrypted).isFailure)
        repository.importVault(exportJson).getOrThrow()
        val imported = repository.cipherSharedFlow.value.data()!!.single()
        assertEquals("s3cret", imported.login?.password)
        assertEquals("Work", repository.lookupFolder(imported.folderId!!)?.name)
    }
}
