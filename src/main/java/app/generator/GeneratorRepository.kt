/*
 * Generates values through the SDK and folds each result into a GeneratorResult. A password or
 * passphrase that succeeds is encrypted for the active user and inserted into the history on disk.
 * Two collections started in init watch activeUser: one runs the cache clearer, and one follows
 * that user's history on disk, decrypts it and feeds the result mapper that updates state. Every
 * public call that needs the user calls refreshActiveUser first. A sign-in change is therefore
 * picked up lazily, on the next such call, rather than by observing auth.
 */
package app.generator

import authdisk.AuthDiskSource
import com.mivera.generators.PassphraseGeneratorRequest
import com.mivera.generators.PasswordGeneratorRequest
import com.mivera.generators.UsernameGeneratorRequest
import com.mivera.vault.PasswordHistory
import com.mivera.vault.PasswordHistoryView
import com.x8bit.mivera.data.tools.generator.repository.model.GeneratorOptions
import com.x8bit.mivera.data.tools.generator.repository.model.GeneratorResult
import com.x8bit.mivera.data.tools.generator.repository.model.KeyApi
import dispatch.DispatcherManager
import generatordisk.GeneratorDiskSource
import generatordisk.PasswordHistoryDiskSource
import generatorsdk.GeneratorSdkSource
import generatorstate.DataState
import generatorstate.LoadingState
import java.time.Clock
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import passwordhistorydao.PasswordHistoryEntity
import platformmanager.ReviewPromptManager
import vaultsdk.VaultSdkSource

/**
 * Generates passwords, passphrases and usernames through the SDK, keeps the generated ones in the
 * active user's password history, and stores each user's generator options.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class GeneratorRepository(
    private val clock: Clock,
    private val generatorSdkSource: GeneratorSdkSource,
    private val generatorDiskSource: GeneratorDiskSource,
    private val authDiskSource: AuthDiskSource,
    private val vaultSdkSource: VaultSdkSource,
    private val passwordHistoryDiskSource: PasswordHistoryDiskSource,
    private val reviewPromptManager: ReviewPromptManager,
    dispatcherManager: DispatcherManager,
) {
    /**
     * The SupervisorJob keeps one failing collection from cancelling the other collection launched
     * in init.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherManager.unconfined)

    /** Generator options already read or saved, by user id; emptied whenever the user changes. */
    @JvmField
    val cache: MutableMap<String, GeneratorOptions> = mutableMapOf()

    /** The active user's password history, newest first. */
    @JvmField
    val state: MutableStateFlow<DataState> = MutableStateFlow(LoadingState)

    /**
     * This is read once at construction and holds a null userId while no one is signed in. As a
     * MutableStateFlow it emits only when the new KeyApi is not equal to the current one.
     */
    private val activeUser = MutableStateFlow(KeyApi(authDiskSource.userState?.activeUserId))

    /**
     * This is a read-only view, so only this class sets state.
     */
    val passwordHistoryStateFlow: StateFlow<DataState> get() = state

    init {
        @Suppress("UNCHECKED_CAST")
        activeUser
            .onEach(GeneratorRepositoryClearer(this, null) as suspend (KeyApi) -> Unit)
            .launchIn(scope)
        // flatMapLatest cancels the previous user's disk subscription when the key changes, so an
        // old user's history cannot reach the mapper after a switch.
        @Suppress("UNCHECKED_CAST")
        activeUser
            .flatMapLatest { key ->
                val userId = key.userId
                if (userId == null) {
                    // With no signed-in user, an empty successful list is emitted.
                    flowOf(Result.success(emptyList()))
                } else {
                    // Each list of entities the disk flow emits is decrypted with that same user's
                    // key. The onStart step runs before the first list arrives.
                    passwordHistoryDiskSource.getPasswordHistoriesForUser(userId)
                        .map { decrypt(userId, it) }
                        .onStart(GeneratorStateUpdater(this, null) as suspend FlowCollector<Result<List<PasswordHistoryView>>>.() -> Unit)
                }
            }
            .onEach(GeneratorResultMapper(this, null) as suspend (Result<List<PasswordHistoryView>>) -> Unit)
            .launchIn(scope)
    }

    /**
     * On success, the generated action is registered and the value is stored in the history before
     * Success is returned. On failure, InvalidRequest carries the exception's message, which may
     * be null.
     */
    suspend fun generatePassword(request: PasswordGeneratorRequest): GeneratorResult =
        generatorSdkSource.generatePassword(request).toGeneratorResult()

    suspend fun generatePassphrase(request: PassphraseGeneratorRequest): GeneratorResult =
        generatorSdkSource.generatePassphrase(request).toGeneratorResult()

    /** Usernames are not kept in the password history. */
    suspend fun generateUsername(request: UsernameGeneratorRequest): GeneratorResult =
        generatorSdkSource.generateUsername(request).fold(
            onSuccess = {
                reviewPromptManager.registerGeneratedResultAction()
                GeneratorResult.Success(it)
            },
            onFailure = { GeneratorResult.InvalidRequest(it.message) },
        )

    /** The user's stored password history, decrypted, newest first. */
    @JvmName("getPasswordHistory")
    suspend fun getPasswordHistory(userId: String): Result<List<PasswordHistoryView>> =
        decrypt(userId, passwordHistoryDiskSource.getPasswordHistoriesForUser(userId).first())
            .map { list -> list.sortedByDescending { it.lastUsedDate } }

    /** Passphrases share the password history, so this is the same list. */
    @JvmName("getPassphraseHistory")
    suspend fun getPassphraseHistory(userId: String): Result<List<PasswordHistoryView>> =
        getPasswordHistory(userId)

    /** The active user's options: the cached ones, else the stored ones, else the defaults. */
    fun getGeneratorOptions(): GeneratorOptions {
        // With no active user, defaults are returned and nothing is cached.
        val userId = refreshActiveUser() ?: return GeneratorOptions()
        // getOrPut reads the disk only on a user's first call. A user with nothing stored has the
        // defaults cached, so later calls skip the disk.
        return cache.getOrPut(userId) { generatorDiskSource.getGeneratorOptions(userId) ?: GeneratorOptions() }
    }

    /**
     * Keeps [options] as the active user's choice; with [persist] they are also written to disk,
     * else they last until the user changes.
     */
    suspend fun saveGeneratorOptions(options: GeneratorOptions, persist: Boolean): Boolean {
        // With no active user, nothing is kept and false is returned.
        val userId = refreshActiveUser() ?: return false
        // The cache is updated before the disk write, so getGeneratorOptions sees the new options
        // even when persist is false.
        cache[userId] = options
        if (persist) generatorDiskSource.storeGeneratorOptions(userId, options)
        return true
    }

    /** Empties the active user's password history. */
    suspend fun clearPasswordHistory() {
        // With no active user, no history is cleared.
        val userId = refreshActiveUser() ?: return
        passwordHistoryDiskSource.clearPasswordHistories(userId)
    }

    /**
     * The review prompt and history store run only in the success branch.
     */
    private suspend fun Result<String>.toGeneratorResult(): GeneratorResult = fold(
        onSuccess = { value ->
            reviewPromptManager.registerGeneratedResultAction()
            storePasswordHistory(value)
            GeneratorResult.Success(value)
        },
        onFailure = { GeneratorResult.InvalidRequest(it.message) },
    )

    private suspend fun storePasswordHistory(password: String) {
        // With no active user, the value is not stored, but the caller still gets Success.
        val userId = refreshActiveUser() ?: return
        // The timestamp is stored as epoch milliseconds, so sub-millisecond precision is dropped.
        // For example, an instant 1.5 s after the epoch is stored as 1500.
        val view = PasswordHistoryView(password = password, lastUsedDate = clock.instant())
        // If encryption fails, nothing is inserted and no error reaches the caller.
        vaultSdkSource.encryptPasswordHistory(userId, view).onSuccess {
            passwordHistoryDiskSource.insertPasswordHistory(
                PasswordHistoryEntity(userId, it.password, it.lastUsedDate.toEpochMilli()),
            )
        }
    }

    /**
     * The disk order is kept here. Only getPasswordHistory sorts the list, newest first.
     */
    private suspend fun decrypt(userId: String, entities: List<PasswordHistoryEntity>): Result<List<PasswordHistoryView>> =
        vaultSdkSource.decryptPasswordHistoryList(
            userId,
            entities.map { PasswordHistory(it.encryptedPassword, Instant.ofEpochMilli(it.generatedDateTimeMs)) },
        )

    /** Reads the signed-in user again; a change of user is emitted to the history and cache. */
    private fun refreshActiveUser(): String? {
        val userId = authDiskSource.userState?.activeUserId
        // Assigning the value is the side effect that restarts the init collections whenever the
        // signed-in user differs from the last one seen.
        activeUser.value = KeyApi(userId)
        return userId
    }
}
