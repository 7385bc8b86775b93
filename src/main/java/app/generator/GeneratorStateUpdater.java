/*
 * Writes LoadingState into the repository's state flow, the same flow that GeneratorResultMapper
 * later overwrites with a success or error. create builds a new instance per call and ignores the
 * collector. invoke runs the update to completion before returning.
 */
package app.generator;

import kotlinx.coroutines.flow.FlowCollector;

import generatorstate.LoadingState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * On each collection start, sets the repository state to LoadingState. The emitted value is not read.
 */
public final class GeneratorStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeneratorRepository repository;

    public GeneratorStateUpdater(GeneratorRepository generator, Continuation continuation) {
        super(2, continuation);
        this.repository = generator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GeneratorStateUpdater updater = new GeneratorStateUpdater(this.repository, continuation);
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException for a non-FlowCollector value. invokeSuspend never suspends, so Unit is
        // returned directly.
        GeneratorStateUpdater updater = (GeneratorStateUpdater) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // LoadingState is a single instance, so repeated starts set an equal value, and a
        // StateFlow does not re-emit an equal value to its collectors.
        this.repository.state.setValue(LoadingState.INSTANCE);
        return Unit.INSTANCE;
    }
}
