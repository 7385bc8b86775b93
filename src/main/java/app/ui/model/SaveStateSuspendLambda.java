/*
 * Coroutine lambda that forwards each AppState it receives to savedStateHandle. invoke builds a
 * fresh copy through create, carrying the state in value, then runs invokeSuspend on that copy
 * directly. The body never suspends, so each call finishes its write before returning Unit.
 */
package app.ui.model;

import androidx.lifecycle.W_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SaveStateSuspendLambda
extends SuspendLambda
implements Function2 {
    /**
     * Set only by create; holds the argument for invokeSuspend, which casts it to AppState.
     */
    public Object value;
    public final W_2 savedStateHandle;

    public SaveStateSuspendLambda(W_2 savedStateHandle, Continuation continuation) {
        super(2, continuation);
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveStateSuspendLambda saveStateSuspendLambda = new SaveStateSuspendLambda(this.savedStateHandle, continuation);
        saveStateSuspendLambda.value = value;
        return saveStateSuspendLambda;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // The cast makes an argument that is not an AppState fail with ClassCastException before
        // anything is written.
        SaveStateSuspendLambda lambda = (SaveStateSuspendLambda)this.create((AppState)state, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    // Stores the latest state under the "state" key of the saved state handle.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.i_2.N(result);
        AppState state = (AppState)this.value;
        this.savedStateHandle.c("state", state);
        return Unit.INSTANCE;
    }
}
