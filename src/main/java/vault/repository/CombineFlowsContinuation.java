/*
 * Suspend lambda over four DataState values. Each invoke builds a fresh instance that holds the
 * four values and runs invokeSuspend at once. invokeSuspend passes them, with a new
 * NavigationAction(1), to Ea.l_2.r and returns that result.
 */
package vault.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

import navigation.NavigationAction;

import state.DataState;

public final class CombineFlowsContinuation extends SuspendLambda implements Function5 {
    public DataState flow1;
    public DataState flow2;
    public DataState flow3;
    public DataState flow4;

    public CombineFlowsContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // A new instance per call keeps the values of separate invocations apart. Arity 5 counts
        // the four states plus the continuation, which is the fifth argument.
        CombineFlowsContinuation continuation = new CombineFlowsContinuation(5, (Continuation) obj5);
        continuation.flow1 = (DataState) obj;
        continuation.flow2 = (DataState) obj2;
        continuation.flow3 = (DataState) obj3;
        continuation.flow4 = (DataState) obj4;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any of the four states are used.
        kotlin.ResultKt.throwOnFailure(obj);
        return Ea.l_2.r(flow1, flow2, flow3, flow4, new NavigationAction(1));
    }
}
