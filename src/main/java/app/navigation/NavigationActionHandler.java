/*
 * A suspend lambda that takes a NavigationDestination and calls one of three captured callbacks.
 * ReadyDestination leads to $onReady, RetryDestination leads to $onRetry, and ActionDestination
 * leads to $onAction with its route. Any other destination throws NoWhenBranchMatchedException.
 * create copies the callbacks into a fresh instance and stores the destination in L$0. invoke
 * calls create and then runs invokeSuspend directly, and since nothing there suspends, the result
 * is always Unit.
 */
package app.navigation;

import android.content.Context;

import kotlin.ResultKt;

import app.navigation.actions.ActionLambda;

import app.navigation.transitions.StringAction;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class NavigationActionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so it is null on an instance built directly by the constructor, and
     * invokeSuspend on such an instance fails every instanceof test and throws
     * NoWhenBranchMatchedException.
     */
    public Object L$0;
    public final ActionLambda $onReady;
    public final ActionLambda $onRetry;
    public final StringAction $onAction;
    public final Context $context;

    public NavigationActionHandler(ActionLambda actionLambda, ActionLambda actionLambda2, StringAction stringAction, Context context, Continuation continuation) {
        super(2, continuation);
        this.$onReady = actionLambda;
        this.$onRetry = actionLambda2;
        this.$onAction = stringAction;
        this.$context = context;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        NavigationActionHandler navigationActionHandler = new NavigationActionHandler(this.$onReady, this.$onRetry, this.$onAction, this.$context, continuation);
        navigationActionHandler.L$0 = obj;
        return navigationActionHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failure; invoke passes Unit, so this only
        // matters when resumed from elsewhere.
        ResultKt.throwOnFailure(obj);
        NavigationDestination navigationDestination = (NavigationDestination) this.L$0;
        if (navigationDestination instanceof ReadyDestination) {
            this.$onReady.invoke();
        } else if (navigationDestination instanceof RetryDestination) {
            this.$onRetry.invoke();
        } else {
            if (!(navigationDestination instanceof ActionDestination)) {
                throw new NoWhenBranchMatchedException();
            }
            this.$onAction.invoke(((ActionDestination) navigationDestination).route);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance holding its own destination in L$0, so one call never
        // sees another call's destination.
        NavigationActionHandler navigationActionHandler = (NavigationActionHandler) create((NavigationDestination) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        navigationActionHandler.invokeSuspend(unit);
        return unit;
    }
}
