/*
 * Suspending two-argument action that drops one entry from the repository's pendingRemovals.
 * create saves the first argument in L$0; invoke builds that copy and runs its body at once, which
 * rethrows a failed resumed result and otherwise removes the saved string.
 */
package app.account.sync;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class PendingRemoveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final AuthRepositoryImpl this$0;

    public PendingRemoveAction(AuthRepositoryImpl authRepositoryImpl, Continuation continuation) {
        super(2, continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PendingRemoveAction pendingRemoveAction = new PendingRemoveAction(this.this$0, continuation);
        pendingRemoveAction.L$0 = obj;
        return pendingRemoveAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-String first argument fails here with ClassCastException before anything is
        // removed, while null passes the cast; invoke always returns Unit once the body completes.
        PendingRemoveAction action = (PendingRemoveAction) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        str = (String) this.L$0;
        this.this$0.pendingRemovals.remove(str);
        return Unit.INSTANCE;
    }
}
