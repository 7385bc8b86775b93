/*
 * Suspending two-argument action whose body never returns normally. create stores its first
 * argument in L$0; invokeSuspend first rethrows any failure carried by the resumed result, and
 * otherwise throws the Throwable returned by a call given L$0.
 */
package app.account.sync;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class ErrorRethrowAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final AuthRepositoryImpl this$0;

    public ErrorRethrowAction(AuthRepositoryImpl authRepositoryImpl, Continuation continuation) {
        super(2, continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorRethrowAction errorRethrowAction = new ErrorRethrowAction(this.this$0, continuation);
        // L$0 is the only state the body reads, so the null first argument that invoke lets
        // through reaches that call as null.
        errorRethrowAction.L$0 = obj;
        return errorRethrowAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only a null first argument is accepted; the body then always throws.
        if (obj == null) {
            ((ErrorRethrowAction) create(null, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        throw androidx.camera.core.impl.e_2.f(this.L$0);
    }
}
