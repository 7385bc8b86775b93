/*
 * A Flow that adapts one shared source for several consumers. collect wraps the downstream
 * FlowCollector in a collector object chosen by kind and passes that wrapper to the delegate's
 * collect with the same continuation. The wrapper class and its fixed integer come from the switch
 * table, so the kind chosen at construction decides how the delegate's values reach the downstream
 * collector. A new wrapper is built on each collect call, so two collections of the same adapter
 * never share one.
 */
package app.navigation2;

import app.collect.AccountSyncSource;
import app.pin.PinCollector;
import app.ui.vault.VaultCollector;
import payment.form.FormCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CoroutineAdapter implements Flow {
    /**
     * Set at construction. Values 0 to 13 have their own branch, and every other value uses the
     * FormCollector(…, 8) default.
     */
    public final int kind;
    /**
     * Shared by all collections of this adapter; each collect call subscribes to it again.
     */
    public final app.flow2.SharedFlowValue delegate;

    /**
     * Source first, then kind; kind is not range-checked.
     */
    public CoroutineAdapter(app.flow2.SharedFlowValue sharedFlowValue, int i) {
        this.kind = i;
        this.delegate = sharedFlowValue;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // If the delegate returns COROUTINE_SUSPENDED, it is returned unchanged so the
                // caller suspends too. Any other result, including the delegate's own value, is
                // replaced with Unit.INSTANCE. Every branch below repeats this rule, so a new kind must
                // do the same.
                Object collect = this.delegate.collect(new AccountSyncSource(flowCollector, 13), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            // Kinds 0 and 1 both wrap with AccountSyncSource and differ only in its integer, 13
            // versus 14.
            case 1:
                Object collect2 = this.delegate.collect(new AccountSyncSource(flowCollector, 14), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
            // Kinds 2 and 3 wrap with PinCollector, using 14 and 19.
            case 2:
                Object collect3 = this.delegate.collect(new PinCollector(flowCollector, 14), continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect3 = Unit.INSTANCE;
                }
                return collect3;
            case 3:
                Object collect4 = this.delegate.collect(new PinCollector(flowCollector, 19), continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect4 = Unit.INSTANCE;
                }
                return collect4;
            // Kinds 4 to 12 all use VaultCollector with integers 1, 2, 5, 6, 15, 18, 19, 22 and 29
            // in order, so kind 8 maps to 15, not 8.
            case 4:
                Object collect5 = this.delegate.collect(new VaultCollector(flowCollector, 1), continuation);
                if (collect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect5 = Unit.INSTANCE;
                }
                return collect5;
            case 5:
                Object collect6 = this.delegate.collect(new VaultCollector(flowCollector, 2), continuation);
                if (collect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect6 = Unit.INSTANCE;
                }
                return collect6;
            case 6:
                Object collect7 = this.delegate.collect(new VaultCollector(flowCollector, 5), continuation);
                if (collect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect7 = Unit.INSTANCE;
                }
                return collect7;
            case 7:
                Object collect8 = this.delegate.collect(new VaultCollector(flowCollector, 6), continuation);
                if (collect8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect8 = Unit.INSTANCE;
                }
                return collect8;
            case 8:
                Object collect9 = this.delegate.collect(new VaultCollector(flowCollector, 15), continuation);
                if (collect9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect9 = Unit.INSTANCE;
                }
                return collect9;
            case 9:
                Object collect10 = this.delegate.collect(new VaultCollector(flowCollector, 18), continuation);
                if (collect10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect10 = Unit.INSTANCE;
                }
                return collect10;
            case 10:
                Object collect11 = this.delegate.collect(new VaultCollector(flowCollector, 19), continuation);
                if (collect11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect11 = Unit.INSTANCE;
                }
                return collect11;
            case 11:
                Object collect12 = this.delegate.collect(new VaultCollector(flowCollector, 22), continuation);
                if (collect12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect12 = Unit.INSTANCE;
                }
                return collect12;
            case 12:
                Object collect13 = this.delegate.collect(new VaultCollector(flowCollector, 29), continuation);
                if (collect13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect13 = Unit.INSTANCE;
                }
                return collect13;
            // Kind 13 uses FormCollector with 3.
            case 13:
                Object collect14 = this.delegate.collect(new FormCollector(flowCollector, 3), continuation);
                if (collect14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect14 = Unit.INSTANCE;
                }
                return collect14;
            // Kind 14 and any unlisted value, such as 15 or -1, use FormCollector with 8.
            default:
                Object collect15 = this.delegate.collect(new FormCollector(flowCollector, 8), continuation);
                if (collect15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect15 = Unit.INSTANCE;
                }
                return collect15;
        }
    }
}
