/*
 * Exercises Client and its sub-clients from end to end: echo, password, passphrase and username
 * generation, TOTP codes, SSH keys, unlocking the user key by PIN and by password, vault export,
 * and passkey registration and authentication. Calls that need a user key run on a client first
 * unlocked through initializeUserCrypto. A fresh client without that step is expected to throw
 * MiveraException for them. In the passkey test, the App class answers the user checks and keeps
 * created credentials in memory.
 */
package com.mivera.sdk

import com.mivera.core.ClientSettings
import com.mivera.core.DeviceType
import com.mivera.core.InitUserCryptoMethod
import com.mivera.core.InitUserCryptoRequest
import com.mivera.crypto.Kdf
import com.mivera.exporters.ExportFormat
import com.mivera.fido.CheckUserOptions
import com.mivera.fido.ClientData
import com.mivera.fido.Origin
import com.mivera.generators.AppendType
import com.mivera.generators.PassphraseGeneratorRequest
import com.mivera.generators.PasswordGeneratorRequest
import com.mivera.generators.UsernameGeneratorRequest
import com.mivera.ssh.KeyAlgorithm
import com.mivera.vault.Cipher
import com.mivera.vault.CipherRepromptType
import com.mivera.vault.CipherType
import com.mivera.vault.CipherView
import com.mivera.vault.Folder
import com.mivera.vault.Fido2CredentialNewView
import com.mivera.vault.FolderView
import com.mivera.vault.LoginUriView
import com.mivera.vault.LoginView
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.time.Instant
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The SDK bindings' jobs, through Client and its sub-clients, on the native stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClientTest {
    /**
     * Every unlock passes this kdf and the same email, so clients unlocked by different methods
     * can be compared for the same user key.
     */
    private val kdf = Kdf.Pbkdf2(5000u)
    private val email = "user@example.com"

    /**
     * Each call returns a new client that has not been unlocked.
     */
    private fun client() = Client(ClientSettings("http://localhost/identity", "http://localhost/api", "test", DeviceType.ANDROID))

    /**
     * The default key is 64 bytes of a fixed pattern, byte i being 7 × i (0, 7, 14, …),
     * Base64-encoded for the DecryptedKey method. An empty string goes in the third request field.
     */
    private fun unlocked(key: ByteArray = ByteArray(64) { (it * 7).toByte() }): Client = client().also {
        runBlocking {
            it.crypto().initializeUserCrypto(
                InitUserCryptoRequest(kdf, email, "", InitUserCryptoMethod.DecryptedKey(Base64.getEncoder().encodeToString(key))),
            )
        }
    }

    /**
     * A login on one fixed https URI with fixed creation and revision times. Only the name,
     * credentials and folder vary.
     */
    private fun login(name: String, username: String, password: String, folderId: String?) = CipherView(
        null, null, folderId, emptyList(), null, name, null, CipherType.LOGIN,
        LoginView(username, password, null, listOf(LoginUriView("https://example.com", null, null)), null, null, null),
        null, null, null, null, false, CipherRepromptType.NONE, false, true, true, null, null, null, null,
        Instant.ofEpochSecond(1_700_000_000), null, Instant.ofEpochSecond(1_700_000_000),
    )

    @Test
    fun echoRoundTripsThroughTheNativeLibrary() {
        val client = client()
        // Non-ASCII text must come back unchanged through the binding, and so must the empty
        // string.
        assertEquals("héllo wörld", client.echo("héllo wörld"))
        assertEquals("", client.echo(""))
        client.destroy()
        // After destroy the client refuses further calls with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { client.echo("after destroy") }
    }

    @Test
    fun passwordFollowsTheRequestRules() {
        val generators = client().generators()
        // The assertions below show what this request asks for: lowercase letters and digits only,
        // 24 characters, no ambiguous characters and at least six digits.
        val password = generators.password(PasswordGeneratorRequest(true, false, true, false, 24u, true, null, null, 6u, null))
        assertEquals(24, password.length)
        assertTrue(password.all { it in 'a'..'z' || it in '0'..'9' })
        assertTrue(password.count { it.isDigit() } >= 6)
        // The ambiguous characters l, 0 and 1 never appear.
        assertTrue(password.none { it in "l01" })
        assertThrows(MiveraException::class.java) {
            // A request with no character set enabled is refused.
            generators.password(PasswordGeneratorRequest(false, false, false, false, 12u, false, null, null, null, null))
        }
        assertThrows(MiveraException::class.java) {
            // A minimum of 6 that exceeds the length of 5 cannot be met and is refused.
            generators.password(PasswordGeneratorRequest(true, false, false, false, 5u, false, 6u, null, null, null))
        }
    }

    @Test
    fun passphraseAndUsernameFollowTheRequest(): Unit = runBlocking {
        val generators = client().generators()
        // Five words separated by ~, each capitalised, with a number appended to exactly one of
        // them.
        val words = generators.passphrase(PassphraseGeneratorRequest(5u, "~", true, true)).split("~")
        assertEquals(5, words.size)
        assertTrue(words.all { it[0].isUpperCase() })
        assertEquals(1, words.count { it.last().isDigit() })
        val address = generators.username(UsernameGeneratorRequest.Subaddress(AppendType.WebsiteName("Shop"), "me@mail.test"))
        // The website name is lowercased and added after a plus in the local part: me + shop.
        assertEquals("me+shop@mail.test", address)
        assertThrows(MiveraException::class.java) {
            // A blank domain for a catch-all address is refused.
            runBlocking { generators.username(UsernameGeneratorRequest.Catchall(AppendType.Random, " ")) }
        }
    }

    @Test
    fun totpFollowsRfc6238() {
        val vault = client().vault()
        val secret = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"
        // A bare base32 secret at time 59 gives a six-digit code.
        assertEquals("287082", vault.generateTotp(secret, Instant.ofEpochSecond(59)).code)
        // The otpauth URI's digits=8 and period=30 apply: an eight-digit code, and a period
        // reported back as 30.
        val uri = vault.generateTotp("otpauth://totp/a?secret=$secret&digits=8&period=30", Instant.ofEpochSecond(1111111109))
        assertEquals("07081804", uri.code)
        assertEquals(30u, uri.period)
        // Text that is neither base32 nor an otpauth URI is refused.
        assertThrows(MiveraException::class.java) { vault.generateTotp("not base32!", null) }
    }

    @Test
    fun sshKeyIsGeneratedAndImportedBack() {
        val ssh = client().ssh()
        val key = ssh.generateSshKey(KeyAlgorithm.ED25519)
        // The public key uses the ssh-ed25519 prefix and the fingerprint the SHA256: prefix.
        assertTrue(key.publicKey.startsWith("ssh-ed25519 "))
        assertTrue(key.fingerprint.startsWith("SHA256:"))
        // Importing the generated private key with no passphrase reproduces the same public key
        // and fingerprint.
        val imported = ssh.importSshKey(key.privateKey, null)
        assertEquals(key.publicKey, imported.publicKey)
        assertEquals(key.fingerprint, imported.fingerprint)
        // A public key header where a private key is expected is refused.
        assertThrows(MiveraException::class.java) { ssh.importSshKey("-----BEGIN RSA PUBLIC KEY-----", null) }
    }

    @Test
    fun pinUnlocksTheSameUserKey(): Unit = runBlocking {
        val first = unlocked()
        // derivePinKey runs on the unlocked client and returns an encrypted PIN and a
        // PIN-protected user key.
        val pin = first.crypto().derivePinKey("4711")
        // Deriving again from the encrypted PIN yields a protected key of the same length; only
        // the length is compared.
        assertEquals(pin.pinProtectedUserKey.length, first.crypto().derivePinUserKey(pin.encryptedPin).length)
        val second = client()
        // A second client unlocks with the right PIN and that protected key.
        second.crypto().initializeUserCrypto(InitUserCryptoRequest(kdf, email, "", InitUserCryptoMethod.Pin("4711", pin.pinProtectedUserKey)))
        // Both clients now hold the same user key.
        assertEquals(first.crypto().getUserEncryptionKey(), second.crypto().getUserEncryptionKey())
        val third = client()
        assertThrows(MiveraException::class.java) {
            runBlocking {
                // A PIN one digit off makes the unlock fail with MiveraException.
                third.crypto().initializeUserCrypto(InitUserCryptoRequest(kdf, email, "", InitUserCryptoMethod.Pin("4712", pin.pinProtectedUserKey)))
            }
        }
    }

    @Test
    fun passwordUnlockDecryptsTheUserKey(): Unit = runBlocking {
        val first = unlocked()
        // updatePassword on the unlocked client returns a non-empty password hash and a newKey for
        // the new password.
        val change = first.crypto().updatePassword("correct horse")
        assertNotEquals("", change.passwordHash)
        val second = client()
        // A fresh client opens newKey with the right password and gets the first client's user
        // key.
        second.crypto().initializeUserCrypto(InitUserCryptoRequest(kdf, email, "", InitUserCryptoMethod.Password("correct horse", change.newKey)))
        assertEquals(first.crypto().getUserEncryptionKey(), second.crypto().getUserEncryptionKey())
        assertThrows(MiveraException::class.java) {
            runBlocking {
                // The wrong password against the same newKey is refused.
                client().crypto().initializeUserCrypto(InitUserCryptoRequest(kdf, email, "", InitUserCryptoMethod.Password("wrong", change.newKey)))
            }
        }
        // derivePinKey on a client that was never unlocked throws.
        assertThrows(MiveraException::class.java) { client().crypto().derivePinKey("1234") }
    }

    @Test
    fun vaultExportsAsCsvAndJson() {
        val client = unlocked()
        // Both the folder and the cipher are encrypted with the unlocked client's key before
        // export.
        val folder: Folder = client.vault().folders().encrypt(FolderView("f1", "Work, old", Instant.ofEpochSecond(0)))
        val cipher = client.vault().ciphers().encrypt(login("Mail", "alice", "pa\"ss", "f1"))
        assertTrue(cipher.name.startsWith("2."))
        val csv = client.exporters().exportVault(listOf(folder), listOf(cipher), ExportFormat.Csv).lines()
        assertEquals("folder,favorite,type,name,notes,fields,reprompt,login_uri,login_username,login_password,login_totp", csv[0])
        // The comma in the folder name forces quoting, and the quote inside the password is
        // doubled: pa"ss becomes "pa""ss". The final empty field is login_totp.
        assertEquals("\"Work, old\",,login,Mail,,,0,https://example.com,alice,\"pa\"\"ss\",", csv[1])
        // The plain JSON export carries the decrypted username.
        val json = client.exporters().exportVault(listOf(folder), listOf(cipher), ExportFormat.Json)
        assertTrue(json.contains("\"username\":\"alice\""))
        val encrypted = client.exporters().exportVault(listOf(folder), listOf(cipher), ExportFormat.EncryptedJson("secret"))
        // The password-protected export marks itself as such and contains no plain username.
        assertTrue(encrypted.contains("\"passwordProtected\":true"))
        assertTrue(!encrypted.contains("alice"))
        // A fresh client cannot decrypt the cipher, so exporting it is refused.
        assertThrows(MiveraException::class.java) { client().exporters().exportVault(listOf(folder), listOf(cipher), ExportFormat.Json) }
    }

    /** The app's side of a passkey: the user is present and verified, and the item is the one given. */
    private class App(private val client: Client, private val target: CipherView) : Fido2UserInterface, Fido2CredentialStore {
        val saved = mutableListOf<Cipher>()

        /**
         * The user is always reported present, and verified unless the request's verification
         * option is DISCOURAGED.
         */
        override suspend fun checkUser(options: CheckUserOptions, hint: UiHint) = CheckUserResult(true, options.requireVerification.name != "DISCOURAGED")

        /**
         * Takes the first credential offered; this throws if the list is empty.
         */
        override suspend fun pickCredentialForAuthentication(availableCredentials: List<CipherView>) = CipherViewWrapper(availableCredentials.first())

        /**
         * Creation always targets the item given to the constructor, with presence and
         * verification both true.
         */
        override suspend fun checkUserAndPickCredentialForCreation(options: CheckUserOptions, newCredential: Fido2CredentialNewView) =
            CheckUserAndPickCredentialForCreationResult(CipherViewWrapper(target), CheckUserResult(true, true))

        override suspend fun isVerificationEnabled() = true

        override suspend fun findCredentials(ids: List<ByteArray>?, ripId: String) =
            saved.map { client.vault().ciphers().decrypt(it) }.filter { !it.login?.fido2Credentials.isNullOrEmpty() }

        override suspend fun allCredentials() = saved.map { client.vault().ciphers().decrypt(it) }

        override suspend fun saveCredential(cred: Cipher) {
            saved.add(cred)
        }
    }

    @Test
    fun passkeyIsRegisteredAndUsedThroughTheAppCallbacks(): Unit = runBlocking {
        val client = unlocked()
        val app = App(client, login("Shop", "alice", "pw", null))
        // The same App instance serves both roles, so what registration saves is what
        // authentication finds.
        val fido = client.platform().fido2().client(app, app)
        val origin = Origin.Web("https://shop.example")
        // The JSON offers a single key algorithm. It must be the EC key that the SHA256withECDSA
        // check below verifies.
        val created = fido.register(
            origin,
            """{"challenge":"AAEC","rp":{"id":"shop.example","name":"Shop"},"user":{"id":"dXNlcg","name":"alice","displayName":"Alice"},"pubKeyCredParams":[{"type":"public-key","alg":-7}]}""",
            ClientData.DefaultWithExtraData("com.shop"),
        )
        // Registration stored exactly one cipher through saveCredential.
        assertEquals(1, app.saved.size)
        assertEquals("shop.example", created.selectedCredential.credential.rpId)
        // clientDataJson holds the raw JSON bytes and names the create ceremony.
        assertTrue(String(created.response.clientDataJson).contains("\"type\":\"webauthn.create\""))
        // Authentication requires verification, which checkUser grants because the option is not
        // DISCOURAGED.
        val assertion = fido.authenticate(origin, """{"challenge":"BBCC","rpId":"shop.example","userVerification":"required"}""", ClientData.DefaultWithExtraData("com.shop"))
        assertTrue(assertion.rawId.contentEquals(created.rawId))
        // The returned user handle is the user id sent at registration.
        assertTrue(assertion.response.userHandle.contentEquals("user".toByteArray()))
        val verifier = Signature.getInstance("SHA256withECDSA")
        // The registration's public key is a DER SubjectPublicKeyInfo, which X509EncodedKeySpec
        // reads.
        verifier.initVerify(KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(created.response.publicKey)))
        // The signed data is authenticatorData followed by the SHA-256 digest of clientDataJson,
        // as WebAuthn assertions define it.
        verifier.update(assertion.response.authenticatorData + MessageDigest.getInstance("SHA-256").digest(assertion.response.clientDataJson))
        assertTrue(verifier.verify(assertion.response.signature))
        // A relying party id that does not match the origin or the saved credential is refused.
        assertThrows(MiveraException::class.java) {
            runBlocking { fido.authenticate(origin, """{"challenge":"BBCC","rpId":"other.example"}""", ClientData.DefaultWithExtraData("com.shop")) }
        }
    }
}
