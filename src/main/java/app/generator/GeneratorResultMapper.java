/*
 * Publishes each Result emitted upstream onto the repository's shared state flow, so observers of
 * state see either a sorted success list or the failure. create stores the emitted value in
 * result, and invokeSuspend reads it back on that fresh instance. The work finishes without
 * suspending.
 */
package app.generator;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ordering.ViewComparator;

import generatorstate.DataState;
import generatorstate.ErrorState;
import generatorstate.SuccessState;

import java.util.List;

import kotlin.Result;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Turns each Result emission into a DataState. A success becomes a sorted list and anything else
 * becomes the error.
 */
public final class GeneratorResultMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final GeneratorRepository repository;

    public GeneratorResultMapper(GeneratorRepository generator, Continuation continuation) {
        super(2, continuation);
        this.repository = generator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GeneratorResultMapper mapper = new GeneratorResultMapper(this.repository, continuation);
        // The emitted Result is kept on the new instance because invokeSuspend receives Unit, not
        // the value.
        mapper.result = obj;
        return mapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException for a non-Result value.
        GeneratorResultMapper mapper = (GeneratorResultMapper) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.result;
        MutableStateFlow mutableStateFlow = this.repository.state;
        // A null here means success, and the value is then cast to List.
        Throwable error = app.util.ResultBox.exceptionOrNull(obj2);
        // sortedWith returns a new list in ViewComparator(1) order and leaves the original list
        // unchanged. A success whose value is not a List fails the cast.
        DataState observerFlow = error == null ? new SuccessState(CollectionsKt.sortedWith((List) app.util.ResultBox.getOrNull(obj2), new ViewComparator(1))) : new ErrorState(error);
        // setValue replaces any earlier state, including the LoadingState written by
        // GeneratorStateUpdater.
        mutableStateFlow.setValue(observerFlow);
        return Unit.INSTANCE;
    }
}
