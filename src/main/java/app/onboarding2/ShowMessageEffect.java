/*
 * Suspend lambda that, when run, shows one fixed message on the captured MessageHost: a CipherApi
 * wrapping the string resource passkey_error_placeholder. create ignores the scope it is given and
 * builds a fresh instance around the same host. invoke runs invokeSuspend directly with Unit, and
 * since nothing suspends, the result is Unit.
 */
package app.onboarding2;

import kotlin.ResultKt;

import com.x8bit.mivera.R;

import app.ui.text.ResourceText;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ShowMessageEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageHost this$0;

    public ShowMessageEffect(MessageHost messageHost, Continuation continuation) {
        super(2, continuation);
        this.this$0 = messageHost;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowMessageEffect(this.this$0, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; on the invoke path the value is Unit, so execution
        // goes on to showMessage.
        ResultKt.throwOnFailure(obj);
        this.this$0.showMessage(new CipherApi(new ResourceText(R.string.passkey_error_placeholder)));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or this cast throws, even though create
        // never uses it.
        ShowMessageEffect showMessageEffect = (ShowMessageEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showMessageEffect.invokeSuspend(unit);
        return unit;
    }
}
