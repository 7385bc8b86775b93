/*
 * Suspend lambda whose body is chosen by kind. Kind 0 removes a relay's cached flow from its
 * RelayFlowRegistry. Any other kind clears a user's UNLOCKING status in the repository's
 * vault-unlock state flow. Neither body suspends, so invokeSuspend completes in one pass and
 * returns Unit.
 */
package relay;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.export.VaultRepositoryScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.ResultKt;

import status.VaultUnlockStatus;

import unlock.VaultUnlockDataUtils;

public final class RelayCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the body, and also how owner and key are cast.
     */
    public final int kind;
    public final Object owner;
    public final Object key;

    public RelayCoroutine(int kind, Object owner, Object key, Continuation continuation) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The first two arguments are ignored. A new instance with the same owner and key is built
        // around the given continuation and run at once.
        Continuation continuation = (Continuation) p3;
        switch (kind) {
            case 0: {
                RelayCoroutine coroutine = new RelayCoroutine(0, (RelayFlowRegistry) owner, (RelayKind) key, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                RelayCoroutine coroutine = new RelayCoroutine(1, (VaultRepositoryScope) owner, (String) key, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // If the resume value holds a failure, it is rethrown before any work is done.
                ResultKt.throwOnFailure(p1);
                ((RelayFlowRegistry) owner).flows.remove((RelayKind) key);
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(p1);
                MutableStateFlow unlockStates = ((VaultRepositoryScope) owner).vaultUnlockDataFlow;
                List current = (List) unlockStates.getValue();
                String userId = (String) key;
                // Statuses other than UNLOCKING are left unchanged.
                if (VaultUnlockDataUtils.statusForUser(userId, current) == VaultUnlockStatus.UNLOCKING) {
                    // Clear the pending status, retrying until the compare-and-set succeeds.
                    Object latest;
                    // Each attempt rebuilds the list from the latest value with this user's status
                    // set to null, so a concurrent update is not lost.
                    while (!unlockStates.compareAndSet(latest = unlockStates.getValue(), VaultUnlockDataUtils.updateStatus((List) latest, userId, null))) {}
                }
                return unit;
            }
        }
    }

}
