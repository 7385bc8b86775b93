/*
 * A coroutine body that requests focus on the stored FocusRequester when it runs. invoke creates a
 * fresh copy bound to the given continuation and calls invokeSuspend on it directly. invokeSuspend
 * never suspends and returns Unit, so the focus request happens within the invoke call itself.
 */
package app.dialog;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendInvokeJob extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final FocusRequester target;

    public SuspendInvokeJob(FocusRequester focusHandle, Continuation continuation) {
        // Arity 2 matches invoke's scope-and-continuation arguments.
        super(2, continuation);
        this.target = focusHandle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendInvokeJob(this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuspendInvokeJob suspendInvokeJob = (SuspendInvokeJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendInvokeJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, and does so before focus is
        // requested.
        ResultKt.throwOnFailure(obj);
        this.target.requestFocus();
        return Unit.INSTANCE;
    }
}
