/*
 * Empties the GeneratorRepository cache each time a KeyApi value is delivered; the value itself is
 * never read. Each delivery builds a fresh instance through create and runs invokeSuspend to
 * completion without suspending, so the cache is already cleared when invoke returns.
 */
package app.generator;

import com.x8bit.mivera.data.tools.generator.repository.model.KeyApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GeneratorRepositoryClearer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeneratorRepository repository;

    public GeneratorRepositoryClearer(GeneratorRepository generator, Continuation continuation) {
        super(2, continuation);
        this.repository = generator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GeneratorRepositoryClearer clearer = new GeneratorRepositoryClearer(this.repository, continuation);
        return clearer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-KeyApi argument fails this cast with ClassCastException before the cache is
        // touched.
        GeneratorRepositoryClearer clearer = (GeneratorRepositoryClearer) create((KeyApi) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown here, leaving the cache as it was.
        ResultKt.throwOnFailure(obj);
        this.repository.cache.clear();
        return Unit.INSTANCE;
    }
}
