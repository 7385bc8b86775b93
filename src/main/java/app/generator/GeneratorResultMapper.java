package app.generator;

import Qa.q0_2;

import app.ordering.ViewComparator;

import generatorstate.DataState;
import generatorstate.ErrorState;
import generatorstate.SuccessState;

import java.util.List;

import ka.l_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Turns each l_2 emission into a DataState. A success becomes a sorted list and anything else
 * becomes the error.
 */
public final class GeneratorResultMapper extends SuspendLambda implements Function2 {
    public Object result;
    public final GeneratorRepository repository;

    public GeneratorResultMapper(GeneratorRepository generator, Continuation continuation) {
        super(2, continuation);
        this.repository = generator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GeneratorResultMapper mapper = new GeneratorResultMapper(this.repository, continuation);
        // Kept so invokeSuspend can read the emission, since its own parameter is only Unit.
        mapper.result = obj;
        return mapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Rewraps H in a new l_2 before storing it. Throws ClassCastException for a non-l_2 value.
        GeneratorResultMapper mapper = (GeneratorResultMapper) create(new l_2(((l_2) obj).H), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object obj2 = ((l_2) this.result).H;
        q0_2 mutableStateFlow = this.repository.state;
        // A null here means success, and H is then cast to List.
        Throwable error = l_2.a(obj2);
        // sortedWith returns a new list ordered by ViewComparator(1), leaving the input list
        // unchanged. An empty list still yields SuccessState.
        DataState observerFlow = error == null ? new SuccessState(CollectionsKt.sortedWith((List) obj2, new ViewComparator(1))) : new ErrorState(error);
        mutableStateFlow.m(null, observerFlow);
        return Unit.INSTANCE;
    }
}
