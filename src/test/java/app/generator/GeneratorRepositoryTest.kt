/*
 * Exercises the generator repository end to end through the running application's own component
 * under Robolectric. The test signs a user in by writing user state straight to the auth disk
 * source, then unlocks that user's crypto through the vault SDK source. It then generates
 * passwords, a passphrase and a username through the repository. It checks generated values
 * against their request rules, the review prompt manager's count of successful results, the
 * password history read both directly and from the repository's state flow, and generator options
 * kept per user. The steps depend on each other: crypto is initialised before anything enters the
 * history, and options are read only after switching users.
 */
package app.generator

import authdisk.AuthDiskSource
import com.mivera.core.InitUserCryptoMethod
import com.mivera.core.InitUserCryptoRequest
import com.mivera.crypto.Kdf
import com.mivera.generators.PassphraseGeneratorRequest
import com.mivera.generators.PasswordGeneratorRequest
import com.mivera.generators.UsernameGeneratorRequest
import com.mivera.vault.PasswordHistoryView
import com.x8bit.mivera.MiveraApplication
import com.x8bit.mivera.data.auth.datasource.disk.model.AccountJson
import com.x8bit.mivera.data.auth.datasource.disk.model.UserStateJson
import com.x8bit.mivera.data.tools.generator.repository.model.GeneratorOptions
import com.x8bit.mivera.data.tools.generator.repository.model.GeneratorResult
import generatorstate.SuccessState
import java.util.Base64
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import platformmanager.ReviewPromptManager
import vaultsdk.VaultSdkSource

@RunWith(RobolectricTestRunner::class)
class GeneratorRepositoryTest {
    /**
     * Every collaborator is read from one application component, and the assertions on the auth
     * source and review prompt manager only hold if the repository works with these same
     * instances.
     */
    private val graph = (RuntimeEnvironment.getApplication() as MiveraApplication).appComponent
    private val authDiskSource = graph.authDiskSourceProvider.get() as AuthDiskSource
    private val reviewPromptManager = graph.reviewPromptManagerProvider.get() as ReviewPromptManager
    private val vaultSdkSource = graph.vaultSdkSourceProvider.get() as VaultSdkSource
    private val repository = graph.generatorRepositoryProvider.get() as GeneratorRepository

    private fun signIn(userId: String) {
        authDiskSource.userState = UserStateJson(userId, mapOf(userId to AccountJson(AccountJson.Profile(userId, "$userId@example.com"))))
    }

    /**
     * Only lowercase and numbers vary; the other two flags are false and the four trailing
     * settings null. Length is narrowed with toUByte, which keeps the low 8 bits, so 12 stays 12
     * but 300 would become 44.
     */
    private fun password(length: Int, lowercase: Boolean, numbers: Boolean) =
        PasswordGeneratorRequest(lowercase, false, numbers, false, length.toUByte(), false, null, null, null, null)

    @Test
    fun generatesFromTheRequestsRulesKeepsHistoryAndOptionsPerUserAndRefusesBadRequests() = runBlocking {
        signIn("user-1")
        // The history is stored encrypted with the user's key, so the user's vault is unlocked.
        val key = Base64.getEncoder().encodeToString(ByteArray(64) { it.toByte() })
        vaultSdkSource.initializeCrypto(
            "user-1",
            InitUserCryptoRequest(Kdf.Pbkdf2(5000u), "user-1@example.com", "", InitUserCryptoMethod.DecryptedKey(key)),
        ).getOrThrow()
        // With only lowercase on, all 12 characters must fall in a..z; casting to Success makes
        // any other result fail the test with ClassCastException.
        val letters = repository.generatePassword(password(12, lowercase = true, numbers = false)) as GeneratorResult.Success
        assertTrue(letters.value.length == 12 && letters.value.all { it in 'a'..'z' })
        val digits = repository.generatePassword(password(20, lowercase = false, numbers = true)) as GeneratorResult.Success
        assertTrue(digits.value.length == 20 && digits.value.all { it.isDigit() })
        // Four words joined by "_" split into exactly four parts, provided no generated word
        // contains an underscore itself.
        val phrase = repository.generatePassphrase(PassphraseGeneratorRequest(4u, "_", false, false)) as GeneratorResult.Success
        assertEquals(4, phrase.value.split("_").size)
        // With the word request's first flag set, the test expects the first character to be
        // uppercase.
        val username = repository.generateUsername(UsernameGeneratorRequest.Word(true, false)) as GeneratorResult.Success
        assertTrue(username.value.first().isUpperCase())
        // Two passwords, one passphrase and one username: four successes, one count each.
        assertEquals(4, reviewPromptManager.generatedResultCount)

        // No character set chosen: the SDK refuses it and nothing is counted.
        val refused = repository.generatePassword(password(12, lowercase = false, numbers = false))
        assertTrue(refused is GeneratorResult.InvalidRequest)
        assertEquals(4, reviewPromptManager.generatedResultCount)

        // Generated passwords and passphrases (not usernames) are in the user's history, newest first.
        val expected = listOf(phrase.value, digits.value, letters.value)
        // Three entries, not four, because the username is absent; the passphrase, generated last,
        // comes first. History is read with an explicit user id and returned as a Result.
        assertEquals(expected, repository.getPasswordHistory("user-1").getOrThrow().map { it.password })
        // The state flow may emit other states or shorter lists first, so the test waits for the
        // first SuccessState whose data is a three-item list, and gives up with a timeout
        // exception after 10 seconds.
        val shown = withTimeout(10_000) {
            repository.state.first { (it as? SuccessState)?.data.let { list -> list is List<*> && list.size == 3 } }
        }
        assertEquals(expected, ((shown as SuccessState).data as List<*>).map { (it as PasswordHistoryView).password })
        // Clearing takes no user id; the read that follows shows it emptied the signed-in user-1's
        // history.
        repository.clearPasswordHistory()
        assertEquals(emptyList<PasswordHistoryView>(), repository.getPasswordHistory("user-1").getOrThrow())

        // Options are kept for the user; another user starts from the defaults.
        val chosen = GeneratorOptions(length = 30, special = true)
        // persist = true, and the call reports success as a Boolean before the options are read
        // back.
        assertTrue(repository.saveGeneratorOptions(chosen, persist = true))
        assertEquals(chosen, repository.getGeneratorOptions())
        // user-2 has saved nothing, so it gets the defaults GeneratorOptions(); switching back to
        // user-1 shows that user's saved options survived the switch.
        signIn("user-2")
        assertEquals(GeneratorOptions(), repository.getGeneratorOptions())
        signIn("user-1")
        assertEquals(chosen, repository.getGeneratorOptions())
    }
}
