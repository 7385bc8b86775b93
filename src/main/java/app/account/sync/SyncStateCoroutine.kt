/*
 * A suspend lambda whose caseIndex picks one of eight bodies, each taking a FlowCollector and an
 * upstream value and reading the captured object as the type that case needs. Cases 0, 3, 4 and 5
 * compute one value and emit it once. Cases 1, 2, 6 and 7 start per-user flows and forward every
 * item from them through emitAll. The caseIndex and the captured object must agree, because each
 * case casts both without checking.
 */
package app.account.sync

import app.account.model.EmptyStateAction
import app.cache.FolderCache
import app.cache.FolderCacheFetch
import app.data.DataState
import app.disk.VaultCacheFetch
import app.export.VaultItemFetch
import app.export.VaultRepositoryScope
import app.fetch.FlowFetchMapper
import app.flow2.StateFlowSource
import app.flow2.buildFlow
import app.flows.FlowMapper
import app.flows.FlowOperator
import app.misc.StateFlowFactory
import app.navigation2.CipherCreateFunction
import app.pin.AccountSource
import app.ui.semantics.UserStateFactory
import app.values.ValueFlow
import com.x8bit.mivera.data.auth.datasource.disk.model.OnboardingStatus
import com.x8bit.mivera.data.auth.datasource.disk.model.UserStateJson
import com.x8bit.mivera.data.auth.repository.model.UserAccountTokens
import com.x8bit.mivera.data.auth.repository.model.UserKeyConnectorState
import com.x8bit.mivera.data.auth.repository.model.UserOrganizations
import com.x8bit.mivera.data.platform.manager.model.FirstTimeState
import com.x8bit.mivera.data.vault.repository.model.VaultUnlockData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onSubscription

internal class SyncStateCoroutine(
    private val caseIndex: Int,
    private val captured: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * Any caseIndex other than 0 to 6 falls through to case7, so an unknown index is not rejected;
     * it is treated as a set of user ids.
     */
    override suspend fun invoke(
        p1: FlowCollector<Any?>,
        p2: Any?,
    ) = when (caseIndex) {
        0 -> case0(emitter = p1, results = p2 as Array<Any?>)
        1 -> case1(emitter = p1, userId = p2 as String?)
        2 -> case2(emitter = p1, userState = p2 as UserStateJson?)
        3 -> case3(emitter = p1, p3 = p2)
        4 -> case4(emitter = p1, results = p2 as Array<Any?>)
        5 -> case5(emitter = p1, results = p2 as Array<Any?>)
        6 -> case6(emitter = p1, userId = p2 as String?)
        else -> case7(emitter = p1, userIds = p2)
    }

    private suspend fun case0(
        emitter: FlowCollector<Any?>,
        results: Array<Any?>,
    ) {
        val authRepo = captured as AuthRepository
        // The array positions are fixed: 0 is the stored user state, 7 is the login flag. The
        // array must hold at least eight entries in exactly this order.
        val userStateJson = results[0] as UserStateJson?
        val accountTokens = results[1] as List<UserAccountTokens>
        val organizations = results[2] as List<UserOrganizations>
        val keyConnectorState = results[3] as List<UserKeyConnectorState>
        val accountSetupStates = results[4] as OnboardingStatus?
        val firstTimeState = results[5] as FirstTimeState
        val vaultUnlockData = results[6] as List<VaultUnlockData>
        val isLoggedIn = results[7] as Boolean

        // With no stored user state, null is emitted and the factory is never called. The
        // repository checks are handed over as function references, not as values computed here.
        val userState = userStateJson?.let { userState ->
            UserStateFactory.toUserState(
                userState = userState,
                vaultUnlockData = vaultUnlockData,
                trustTokenState = accountTokens,
                organizations = organizations,
                keyConnectorState = keyConnectorState,
                isLoggedIn = isLoggedIn,
                onboardingStatus = accountSetupStates,
                fTUEState = firstTimeState,
                getIsBiometricsEnabledStatus = authRepo::isBiometricsEnabled,
                getVaultUnlockType = authRepo::getVaultUnlockType,
                getIsDeviceTrusted = authRepo::isDeviceTrusted,
            )
        }
        emitter.emit(userState)
    }

    private suspend fun case1(
        emitter: FlowCollector<Any?>,
        userId: String?,
    ) {
        // A null user id gives a fixed flow carrying EmptyStateAction instead of reading from
        // disk.
        val flow: Flow<Any?> = if (userId != null) {
            val foldersDiskSource = (captured as AuthRepository).diskSource as FolderCache
            // getOrPut stores the new state flow under the user id, so later calls for the same id
            // reuse that flow.
            val diskFoldersFlow = foldersDiskSource.userFlows.getOrPut(userId) {
                StateFlowFactory.create(1)
            }
            // onSubscription runs FolderCacheFetch every time a collector subscribes to the shared
            // per-user flow.
            FlowMapper(
                diskFoldersFlow.onSubscription(FolderCacheFetch(foldersDiskSource, userId)),
                2,
            )
        } else {
            ValueFlow(2, EmptyStateAction)
        }
        // emitAll suspends this collector until the inner flow completes, forwarding each of its
        // items.
        emitter.emitAll(flow)
    }

    private suspend fun case2(
        emitter: FlowCollector<Any?>,
        userState: UserStateJson?,
    ) {
        // Only the active user id is used. A null state or a missing active id falls back to a
        // flow holding false.
        val userId = userState?.activeUserId
        val flow: Flow<Any?> = if (userId != null) {
            val disk = (captured as AccountSource).settingsDiskSource
            val userFlow = disk.userFlows.getOrPut(userId) {
                StateFlowFactory.create(1)
            }
            FlowMapper(
                userFlow.onSubscription(VaultCacheFetch(disk = disk, key = userId)),
                5,
            )
        } else {
            ValueFlow(2, false)
        }
        emitter.emitAll(flow)
    }

    private suspend fun case3(
        emitter: FlowCollector<Any?>,
        p3: Any?,
    ) {
        // The captured object must be a one-argument suspend function, so this case is a plain
        // suspend map.
        val transform = captured as suspend (Any?) -> Any?
        val value = transform.invoke(p3)
        emitter.emit(value)
    }

    private suspend fun case4(
        emitter: FlowCollector<Any?>,
        results: Array<Any?>,
    ) {
        // Positions 0 to 3 must all be non-null DataState values, or the cast throws before the
        // transform runs.
        val transform = captured as suspend (
            DataState<*>,
            DataState<*>,
            DataState<*>,
            DataState<*>,
        ) -> Any?
        val value = transform.invoke(
            results[0] as DataState<*>,
            results[1] as DataState<*>,
            results[2] as DataState<*>,
            results[3] as DataState<*>,
        )
        emitter.emit(value)
    }

    private suspend fun case5(
        emitter: FlowCollector<Any?>,
        results: Array<Any?>,
    ) {
        // The first five entries are passed on unchanged and uncast, so any type checks belong to
        // the transform.
        val result = (captured as CipherCreateFunction).transform(
            results[0],
            results[1],
            results[2],
            results[3],
            results[4],
        )
        emitter.emit(result)
    }

    private suspend fun case6(
        emitter: FlowCollector<Any?>,
        userId: String?,
    ) {
        // The user id goes to FlowFetchMapper even when it is null; this case does not filter
        // null.
        val fetch = captured as StateFlowSource
        val flow = buildFlow(
            FlowFetchMapper(
                source = fetch,
                userId = userId,
            ),
        )
        emitter.emitAll(flow)
    }

    private suspend fun case7(
        emitter: FlowCollector<Any?>,
        userIds: Any?,
    ) {
        // Each user id gets its own inner flow, and the flows are merged so items from all users
        // interleave. An empty set yields no inner flows.
        val flows = (userIds as Set<String>).map { userId ->
            val vaultRepository = captured as VaultRepositoryScope
            val diskDataStateFlow =
                (vaultRepository.accountSource as AccountSource).getUserFlow(userId)
            val vaultDiskFlow = VaultItemFetch(
                vaultRepository = vaultRepository,
                userId = userId,
            )
            FlowOperator(12, diskDataStateFlow, vaultDiskFlow)
        }
        emitter.emitAll(flows.merge())
    }
}
