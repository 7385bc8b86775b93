/*
 * Suspending two-argument action that clears the repository's active user. invoke builds a fresh
 * copy through create and runs its body at once; the body reads the active user id and, when one
 * exists, clears that user and then the active user state.
 */
package app.account.sync;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import stateutil.StateUtil;

public final class ActiveUserCleanupAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthRepositoryImpl this$0;

    public ActiveUserCleanupAction(AuthRepositoryImpl authRepositoryImpl, Continuation continuation) {
        super(2, continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActiveUserCleanupAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit and then dropped, and the second becomes the parent
        // continuation of the new copy; invoke returns Unit whatever the body returns.
        ActiveUserCleanupAction action = (ActiveUserCleanupAction) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String activeUserId;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AuthRepositoryImpl authRepositoryImpl = this.this$0;
        activeUserId = authRepositoryImpl.getActiveUserId();
        Unit unit = Unit.INSTANCE;
        // With no active user id nothing is cleared, and activeUserState is left untouched as
        // well.
        if (activeUserId == null) {
            return unit;
        }
        authRepositoryImpl.clearUser(activeUserId);
        StateUtil.clear(authRepositoryImpl.activeUserState);
        return unit;
    }
}
