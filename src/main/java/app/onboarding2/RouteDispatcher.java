/*
 * A Flow that collects delegate through a wrapping collector chosen by $switchField, and each
 * wrapper is given the caller's flowCollector. Cases 0 to 2 wrap it in AccountSyncSource, cases 3
 * and 4 in PinCollector, and case 5 and every other value in VaultCollector, each with a fixed int
 * as the second argument. If delegate suspends, COROUTINE_SUSPENDED is returned unchanged so the
 * caller's continuation resumes later; otherwise collect returns Unit.
 */
package app.onboarding2;

import app.flows.FlowOperator;

import app.collect.AccountSyncSource;

import app.pin.PinCollector;

import app.ui.vault.VaultCollector;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RouteDispatcher implements Flow {
    public final int $switchField;
    /**
     * Shared by every collection, while a new wrapper collector is created on each collect call.
     */
    public final FlowOperator delegate;

    public RouteDispatcher(FlowOperator delegate, int i) {
        this.$switchField = i;
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch ($switchField) {
            case 0:
                Object objCollect = this.delegate.collect(new AccountSyncSource(flowCollector, 11), continuation);
                // Passing COROUTINE_SUSPENDED through lets the caller suspend, and any other
                // result from delegate is replaced by Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            case 1:
                Object objCollect2 = this.delegate.collect(new AccountSyncSource(flowCollector, 19), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            case 2:
                Object objCollect3 = this.delegate.collect(new AccountSyncSource(flowCollector, 20), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
            case 3:
                Object objCollect4 = this.delegate.collect(new PinCollector(flowCollector, 17), continuation);
                return objCollect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect4 : Unit.INSTANCE;
            case 4:
                Object objCollect5 = this.delegate.collect(new PinCollector(flowCollector, 29), continuation);
                return objCollect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect5 : Unit.INSTANCE;
            case 5:
                Object objCollect6 = this.delegate.collect(new VaultCollector(flowCollector, 0), continuation);
                return objCollect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect6 : Unit.INSTANCE;
            // Reached for every value other than 0 to 5, for example 6 or -1.
            default:
                Object objCollect7 = this.delegate.collect(new VaultCollector(flowCollector, 16), continuation);
                return objCollect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect7 : Unit.INSTANCE;
        }
    }
}
