/*
 * Supplies autofill with login and card entries taken from the vault. fetchCiphers checks the lock
 * state first, then waits up to 2000 ms for data from the shared cipher flow. loadLogins and
 * loadCards keep entries of their own type that are not deleted and need no reprompt. They turn
 * them into items, with empty strings for missing fields. Logins are also narrowed by the matcher
 * against the query. Two constructor dependencies are cast to concrete implementations, so other
 * implementations fail with ClassCastException.
 */
package app.vault2

import app.account.sync.AuthEventHandler
import app.account.sync.AuthRepository
import app.ciphers.CipherNotes
import app.coroutines.BuildersKt
import app.flow2.SharedFlowValue
import app.flows.AwaitFlowBlock
import app.items.ChipItem
import app.items.PageItem
import ciphermatching.CipherMatchingManager
import app.state.DataState
import com.mivera.vault.CipherRepromptType
import com.mivera.vault.CipherType
import com.mivera.vault.CipherView
import vault.repository.VaultRepository
import vault.repository.VaultRepositoryImpl

class VaultCipherSource(
    val accountStore: AuthEventHandler,
    val cipherRepository: CipherMatchingManager,
    val sdkClient: VaultRepository,
) : AutofillCipherProvider {

    override suspend fun loadLogins(query: String): List<PageItem>? {
        // A locked vault or a null result from the wait both give an empty list rather than null.
        val ciphers = fetchCiphers() ?: return emptyList()
        val logins = ciphers.filter { it.type == CipherType.LOGIN && it.deletedDate == null && it.reprompt == CipherRepromptType.NONE }
        // Matching runs only on logins that survived the type, deletion and reprompt filter.
        val matched = cipherRepository.matchCiphers(logins, query)
        return matched.map { cipher ->
            PageItem(
                vaultId = cipher.id,
                hasTotp = cipher.login?.totp != null,
                title = cipher.name,
                password = cipher.login?.password ?: "",
                notes = CipherNotes.extract(cipher) ?: "",
                username = cipher.login?.username ?: "",
            )
        }
    }

    override suspend fun isVaultLocked(): Boolean {
        // With no current user, the vault counts as locked.
        val userId = (accountStore as AuthRepository).activeUserId() ?: return true
        // This waits at most 500 ms for the session flow before reading the lock state.
        BuildersKt.runWithTimeout(
            500L,
            AwaitFlowBlock((sdkClient as VaultRepositoryImpl).sessionStore.sessionFlow(), SessionCheck(userId, null), null)
        )
        // The wait's result is not used; the answer is the negated unlock state for that user.
        return !(sdkClient as VaultRepositoryImpl).isVaultUnlocked(userId)
    }

    override suspend fun loadCards(): List<ChipItem>? {
        val ciphers = fetchCiphers() ?: return emptyList()
        // Uses the same filter as loadLogins but for cards, and applies no query matching.
        val cards = ciphers.filter {
            it.type == CipherType.CARD && it.deletedDate == null && it.reprompt == CipherRepromptType.NONE
        }
        return cards.map { cipher ->
            val card = cipher.card
            ChipItem(
                vaultId = cipher.id,
                title = cipher.name,
                notes = CipherNotes.extract(cipher) ?: "",
                cardholderName = card?.cardholderName ?: "",
                code = card?.code ?: "",
                expMonth = card?.expMonth ?: "",
                expYear = card?.expYear ?: "",
                number = card?.number ?: "",
            )
        }
    }

    suspend fun fetchCiphers(): List<CipherView>? {
        var skipped: SharedFlowValue? =
            SharedFlowValue((sdkClient as VaultRepositoryImpl).cipherSharedFlow)
        // no ciphers are read while isVaultLocked() reports true
        if (isVaultLocked()) skipped = null
        if (skipped == null) return null
        // A null result from the timed wait becomes a null list, which both loaders turn into an
        // empty list.
        val result = BuildersKt.runWithTimeout(2000L, AwaitFlowBlock(skipped, FetchBlock(2, null), null)) as DataState<*>?
        return result?.data() as List<CipherView>?
    }
}
