package app.dialog;

import base.Unit;

import continuations.Continuation;

import focus.FocusHandle;

import intrinsics.CoroutineSingletons;

import scope.CoroutineScope;

import suspending.SuspendLambda;

import app.autofill.support.CoroutineUtils;

/**
 * A coroutine body that requests focus once on the captured handle and finishes without
 * suspending.
 */
public final class SuspendInvokeJob extends SuspendLambda implements functions.Function2 {

    public final FocusHandle target;

    public SuspendInvokeJob(FocusHandle focusHandle, Continuation continuation) {
        super(2, continuation);
        this.target = focusHandle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that shares the same target handle.
        return new SuspendInvokeJob(this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuspendInvokeJob suspendInvokeJob = (SuspendInvokeJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body straight away and always returns Unit, so the caller never sees a
        // suspension marker.
        suspendInvokeJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before the request, so a failed resume never requests focus.
        CoroutineUtils.throwOnFailure(obj);
        this.target.request();
        return Unit.INSTANCE;
    }
}
